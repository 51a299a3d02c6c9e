package com.okta.lib.android.networking.framework.model;

/**
 * Status code and raw body of a failed network call.
 */
public class OktaNetworkResponse {
    public final int statusCode;
    public final byte[] data;

    public OktaNetworkResponse(int statusCode, byte[] data) {
        this.statusCode = statusCode;
        this.data = data;
    }
}
