package com.instabug.library.model;

import androidx.annotation.Nullable;

/**
 * A network request as the SDK core logs it: its url and its request and response headers (JSON text).
 */
public class NetworkLog {

    @Nullable
    private String url;
    @Nullable
    private String requestHeaders;
    @Nullable
    private String responseHeaders;

    @Nullable
    public String getUrl() {
        return url;
    }

    public void setUrl(@Nullable String url) {
        this.url = url;
    }

    @Nullable
    public String getRequestHeaders() {
        return requestHeaders;
    }

    public void setRequestHeaders(@Nullable String requestHeaders) {
        this.requestHeaders = requestHeaders;
    }

    @Nullable
    public String getResponseHeaders() {
        return responseHeaders;
    }

    public void setResponseHeaders(@Nullable String responseHeaders) {
        this.responseHeaders = responseHeaders;
    }
}
