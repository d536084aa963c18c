package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's BDLocation, one location fix: getLocType() is the location
 * type (61 GPS fix, 161 network fix, 62 no fix). o() is an address (the code keeps it as the
 * place it reports), under the shipped SDK's short name: which of the SDK's address getters it is
 * can't be told from its use. The stand-in looks up no address, so hasAddr() is false and the
 * address getters give null.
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

    public String getTime() {
        return time;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getSpeed() {
        return speed;
    }

    public int getSatelliteNumber() {
        return 0;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getDirection() {
        return direction;
    }

    public String getAddrStr() {
        return null;
    }

    public int getOperators() {
        return 0;
    }

    public boolean hasAddr() {
        return false;
    }

    public String o() {
        return null;
    }

    public String getLocationDescribe() {
        return null;
    }
}
