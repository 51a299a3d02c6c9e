package com.okta.lib.android.networking.framework.exception;

import com.okta.lib.android.networking.framework.model.OktaNetworkResponse;

/**
 * A failed network call: the server's response when there was one, else the cause.
 */
public class OktaNetworkingError extends Exception {
    public final OktaNetworkResponse networkResponse;

    public OktaNetworkingError() {
        networkResponse = null;
    }

    public OktaNetworkingError(OktaNetworkResponse response) {
        networkResponse = response;
    }

    public OktaNetworkingError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }

    public OktaNetworkingError(String message, Throwable cause) {
        super(message, cause);
        networkResponse = null;
    }
}
