package com.okta.android.auth.push.registration;

import android.text.TextUtils;

public class ActivationMapping {

    public String encoding;

    public int keyLength;

    public String sharedSecret;

    public int timeStep;

    public String deviceActivationToken;

    public String getDeviceActivationToken() {
        return deviceActivationToken;
    }

    public String getEncoding() {
        return encoding;
    }

    public int getKeyLength() {
        return keyLength;
    }

    public String getSharedSecret() {
        return sharedSecret;
    }

    public TOTPData getTOTPData() {
        if (TextUtils.isEmpty(sharedSecret) || TextUtils.isEmpty(encoding)) {
            return null;
        }
        return new TOTPData(timeStep, sharedSecret, encoding, keyLength);
    }

    public int getTimeStep() {
        return timeStep;
    }

    public void setDeviceActivationToken(String deviceActivationToken) {
        this.deviceActivationToken = deviceActivationToken;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public void setKeyLength(int keyLength) {
        this.keyLength = keyLength;
    }

    public void setSharedSecret(String sharedSecret) {
        this.sharedSecret = sharedSecret;
    }

    public void setTimeStep(int timeStep) {
        this.timeStep = timeStep;
    }
}
