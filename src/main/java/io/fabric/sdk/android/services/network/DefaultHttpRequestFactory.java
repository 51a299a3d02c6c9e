package io.fabric.sdk.android.services.network;

import java.util.Collections;
import java.util.Map;

/** Makes plain requests over the platform's URL connection, the query parameters added to the URL. */
public class DefaultHttpRequestFactory implements HttpRequestFactory {
    @Override
    public HttpRequest buildHttpRequest(HttpMethod method, String url) {
        return buildHttpRequest(method, url, Collections.<String, String>emptyMap());
    }

    @Override
    public HttpRequest buildHttpRequest(HttpMethod method, String url, Map<String, String> queryParams) {
        return new HttpRequest(HttpRequest.append(url, queryParams), method.name());
    }
}
