package com.okta.android.auth.push.registration;

public class TOTPData {

    /**
     * Time step the OTP code changes with.
     */
    public int timeStep;

    /**
     * Shared secret of the TOTP code.
     */
    public String sharedSecret;

    /**
     * Denotes encoding method of shared secret.
     */
    public String encoding;

    /**
     * Code length.
     */
    public int keyLength;

    public TOTPData() {
    }

    public TOTPData(int timeStep, String sharedSecret, String encoding, int keyLength) {
        this.timeStep = timeStep;
        this.sharedSecret = sharedSecret;
        this.encoding = encoding;
        this.keyLength = keyLength;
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

    public int getTimeStep() {
        return timeStep;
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
