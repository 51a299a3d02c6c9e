package com.okta.lib.android.networking.framework.exception;

public class OktaNetworkingException extends Exception {

    public int responseCode;

    public OktaNetworkingException() {
    }

    public OktaNetworkingException(String detailMessage) {
        super(detailMessage);
    }

    public OktaNetworkingException(String detailMessage, Exception cause) {
        super(detailMessage, cause);
    }

    public OktaNetworkingException(Exception cause) {
        super(cause);
    }

    public OktaNetworkingException(int responseCode, String detailMessage) {
        super(detailMessage);
        this.responseCode = responseCode;
    }

    public OktaNetworkingException(int responseCode, Exception cause) {
        super(cause);
        this.responseCode = responseCode;
    }

    public OktaNetworkingException(int responseCode, String detailMessage, Exception cause) {
        super(detailMessage, cause);
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
