package com.okta.android.auth.push.registration;

public class PostProfileMapping {

    public String deviceType;

    public String name;

    public String serial;

    public String udid;

    public String version;

    public String getDeviceType() {
        return deviceType;
    }

    public String getName() {
        return name;
    }

    public String getSerial() {
        return serial;
    }

    public String getUdid() {
        return udid;
    }

    public String getVersion() {
        return version;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
