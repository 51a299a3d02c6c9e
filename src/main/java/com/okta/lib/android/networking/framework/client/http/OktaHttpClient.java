package com.okta.lib.android.networking.framework.client.http;

import java.io.IOException;

/**
 * HTTP client of the networking library: each verb runs either now (returning the response) or queued (answering a callback).
 */
public interface OktaHttpClient {
    enum Method {
        DELETE,
        GET,
        POST,
        PUT
    }

    OktaHttpResponse delete(OktaHttpRequest request) throws IOException, IllegalArgumentException;

    void delete(OktaHttpRequest request, OktaHttpCallback callback);

    OktaHttpResponse get(OktaHttpRequest request) throws IOException, IllegalArgumentException;

    void get(OktaHttpRequest request, OktaHttpCallback callback);

    OktaHttpResponse post(OktaHttpRequest request) throws IOException, IllegalArgumentException;

    void post(OktaHttpRequest request, OktaHttpCallback callback);

    OktaHttpResponse put(OktaHttpRequest request) throws IOException, IllegalArgumentException;

    void put(OktaHttpRequest request, OktaHttpCallback callback);
}
