package com.okta.lib.android.networking.utility;

import com.okta.lib.android.networking.framework.exception.OktaNetworkingError;

/**
 * Listeners of a networking request's answer.
 */
public class Response {

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(OktaNetworkingError error);
    }
}
