package com.okta.lib.android.networking.framework.client.http;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class OktaHttpRequest {

    /**
     * Default timeouts in Milli Seconds
     */
    public final transient static int DEFAULT_TIMEOUT = 10000;
    public final transient static TimeUnit DEFAULT_TIME_UNIT = TimeUnit.MILLISECONDS;

    public Map<String, List<String>> headers;
    public String url;
    public String body;
    public String appInstanceId;
    public boolean followRedirects;
    public boolean followSslRedirects;

    public int timeoutPeriod;
    public TimeUnit timeUnit;

    /**
     * @param url  requested http endpoint
     * @param appInstanceId client app's app instance id
     */
    public OktaHttpRequest(String url, String appInstanceId) {
        this(null, url, appInstanceId);
    }

    /**
     * @param headers addition/custom header items
     * @param appInstanceId client app's app instance id
     * @param url requested http endpoint
     */
    public OktaHttpRequest(Map<String, List<String>> headers, String url, String appInstanceId) {
        this(headers, url, appInstanceId, null);
    }

    /**
     * @param headers addition/custom header items
     * @param url http resource endpoint
     * @param appInstanceId client app's app instance id
     * @param body request body for http method
     */
    public OktaHttpRequest(Map<String, List<String>> headers, String url, String appInstanceId,
                           String body) {
        this.headers = headers;
        this.url = url;
        this.body = body;
        this.appInstanceId = appInstanceId;

        this.timeoutPeriod = DEFAULT_TIMEOUT;
        this.timeUnit = DEFAULT_TIME_UNIT;
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }

    public String getBody() {
        return body;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public int getTimeoutPeriod() {
        return timeoutPeriod;
    }

    public TimeUnit getTimeoutUnit() {
        return timeUnit;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFollowRedirects() {
        return followRedirects;
    }

    public boolean isFollowSslRedirects() {
        return followSslRedirects;
    }

    public void setAppInstanceId(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    /**
     * @param body resource body
     */
    public void setBody(String body) {
        this.body = body;
    }

    /**
     * @param followRedirects true to follow HTTP redirects
     */
    public void setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    public void setFollowSslRedirects(boolean followSslRedirects) {
        this.followSslRedirects = followSslRedirects;
    }

    public void setHeaders(Map<String, List<String>> headers) {
        this.headers = headers;
    }

    /**
     * Adjusts the timeout for connecting to the endpoint, writing and reading.
     *
     * @param timeout  duration of the time out
     * @param timeUnit TimeUnit to be used to denote the time out; the default unit is used when null
     */
    public void setTimeout(int timeout, TimeUnit timeUnit) {
        this.timeoutPeriod = timeout;

        if (timeUnit != null) {
            this.timeUnit = timeUnit;
        } else {
            this.timeUnit = DEFAULT_TIME_UNIT;
        }
    }

    /**
     * Sets the url for the endpoint.
     *
     * @param url endpoint for the request
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
