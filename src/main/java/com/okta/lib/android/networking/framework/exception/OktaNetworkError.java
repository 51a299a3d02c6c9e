package com.okta.lib.android.networking.framework.exception;

import com.okta.lib.android.networking.framework.model.OktaNetworkResponse;

public class OktaNetworkError extends OktaNetworkingError {

    public OktaNetworkError() {
        super();
    }

    public OktaNetworkError(Throwable cause) {
        super(cause);
    }

    public OktaNetworkError(OktaNetworkResponse response) {
        super(response);
    }
}
