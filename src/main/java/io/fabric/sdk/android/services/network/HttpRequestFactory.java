package io.fabric.sdk.android.services.network;

import java.util.Map;

/** Makes the SDK's HTTP requests. */
public interface HttpRequestFactory {
    HttpRequest buildHttpRequest(HttpMethod method, String url);

    HttpRequest buildHttpRequest(HttpMethod method, String url, Map<String, String> queryParams);
}
