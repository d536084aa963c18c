package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's BDLocation, one location fix, with the shipped SDK's short
 * getter names as the code calls them: b() time, i() location type (61 GPS fix, 161 network fix,
 * 62 no fix), c() latitude, d() longitude, g() radius, f() speed, j() satellites, e() altitude,
 * k() direction, n() address line, r() operator, l() has an address, o() address, p() place
 * description. The stand-in looks up no address, so l() is false and the address getters give
 * null.
 */
public class BDLocation {
    final String time;
    final int locType;
    final double latitude;
    final double longitude;
    final float radius;
    final float speed;
    final double altitude;
    final float direction;

    BDLocation(String time, int locType, double latitude, double longitude, float radius, float speed,
            double altitude, float direction) {
        this.time = time;
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.speed = speed;
        this.altitude = altitude;
        this.direction = direction;
    }

    public String b() {
        return time;
    }

    public int i() {
        return locType;
    }

    public double c() {
        return latitude;
    }

    public double d() {
        return longitude;
    }

    public float g() {
        return radius;
    }

    public float f() {
        return speed;
    }

    public int j() {
        return 0;
    }

    public double e() {
        return altitude;
    }

    public float k() {
        return direction;
    }

    public String n() {
        return null;
    }

    public int r() {
        return 0;
    }

    public boolean l() {
        return false;
    }

    public String o() {
        return null;
    }

    public String p() {
        return null;
    }
}
