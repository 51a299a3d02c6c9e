package com.okta.oidc.net;

import android.net.Uri;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * The HTTP client the sign-in client sends its requests through.
 */
public interface OktaHttpClient {
    InputStream connect(Uri uri, ConnectionParameters param) throws Exception;

    void cleanUp();

    void cancel();

    Map<String, List<String>> getHeaderFields();

    String getHeader(String header);

    int getResponseCode() throws java.io.IOException;

    int getContentLength();

    String getResponseMessage() throws java.io.IOException;
}
