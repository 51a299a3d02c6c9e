package com.okta.lib.android.networking.framework.client.http;

/**
 * Answer of a queued {@link OktaHttpClient} call.
 */
public interface OktaHttpCallback {
    void onSuccess(OktaHttpResponse response);

    void onFailure(Exception exception);
}
