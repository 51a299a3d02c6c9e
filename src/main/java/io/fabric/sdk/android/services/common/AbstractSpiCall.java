package io.fabric.sdk.android.services.common;

import java.util.Collections;
import java.util.Map;
import java.util.regex.Pattern;

import io.fabric.sdk.android.Kit;
import io.fabric.sdk.android.services.network.HttpMethod;
import io.fabric.sdk.android.services.network.HttpRequest;
import io.fabric.sdk.android.services.network.HttpRequestFactory;

/** A call to one of the SDK's endpoints; an override replaces the URL's scheme and host. */
public abstract class AbstractSpiCall {
    public static final Pattern PROTOCOL_AND_HOST_PATTERN = Pattern.compile("http(s?)://[^\\/]+", Pattern.CASE_INSENSITIVE);

    public final Kit kit;
    public final String url;
    public final HttpRequestFactory requestFactory;
    public final HttpMethod method;

    public AbstractSpiCall(Kit kit, String protocolAndHostOverride, String url, HttpRequestFactory requestFactory,
            HttpMethod method) {
        if (url == null) {
            throw new IllegalArgumentException("url must not be null.");
        }
        if (requestFactory == null) {
            throw new IllegalArgumentException("requestFactory must not be null.");
        }
        this.kit = kit;
        this.url = overrideProtocolAndHost(protocolAndHostOverride, url);
        this.requestFactory = requestFactory;
        this.method = method;
    }

    public static String overrideProtocolAndHost(String protocolAndHostOverride, String url) {
        if (protocolAndHostOverride == null || protocolAndHostOverride.isEmpty()) {
            return url;
        }
        return PROTOCOL_AND_HOST_PATTERN.matcher(url).replaceFirst(protocolAndHostOverride);
    }

    public String getUrl() {
        return url;
    }

    public HttpRequest getHttpRequest() {
        return getHttpRequest(Collections.<String, String>emptyMap());
    }

    public HttpRequest getHttpRequest(Map<String, String> queryParams) {
        return requestFactory.buildHttpRequest(method, getUrl(), queryParams);
    }
}
