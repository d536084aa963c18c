package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's LocationClientOption, with the setters the code calls
 * (SetIgnoreCacheException is the SDK's own spelling). The stand-in gives one fix per start, read
 * from the device, so no option changes it.
 */
public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public void setIsNeedAddress(boolean needAddress) {
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setLocationNotify(boolean locationNotify) {
    }

    public void setIsNeedLocationDescribe(boolean locationDescribe) {
    }

    public void setIsNeedLocationPoiList(boolean poiList) {
    }

    public void SetIgnoreCacheException(boolean ignoreCacheException) {
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
    }

    public void setEnableSimulateGps(boolean simulateGps) {
    }
}
