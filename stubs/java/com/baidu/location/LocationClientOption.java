package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's LocationClientOption, carrying the shipped SDK's short
 * setter names as the code calls them: a(int) scan span, a(boolean) need address, b(boolean) open
 * GPS, c..h(boolean) the notify / describe / POI / kill-process / cache / simulated-GPS switches.
 * The stand-in gives one fix per start, read from the device, so no option changes it.
 */
public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    public void a(int scanSpan) {
    }

    public void a(boolean needAddress) {
    }

    public void b(boolean openGps) {
    }

    public void c(boolean locationNotify) {
    }

    public void d(boolean locationDescribe) {
    }

    public void e(boolean poiList) {
    }

    public void f(boolean ignoreCacheException) {
    }

    public void g(boolean ignoreKillProcess) {
    }

    public void h(boolean simulateGps) {
    }
}
