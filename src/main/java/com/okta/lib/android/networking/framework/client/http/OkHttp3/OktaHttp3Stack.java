package com.okta.lib.android.networking.framework.client.http.OkHttp3;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.okta.lib.android.networking.framework.client.http.OktaHttpClient;
import com.okta.lib.android.networking.framework.client.http.OktaHttpRequest;
import com.okta.lib.android.networking.framework.client.http.OktaHttpResponse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.StringCursor;

public class OktaHttp3Stack extends BaseHttpStack {

    public final OktaHttpClient mClient;
    public final String appName;

    public OktaHttp3Stack(OktaHttpClient client, String applicationName) {
        mClient = client;
        appName = applicationName;
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
        int timeout = request.getTimeoutMs();
        OktaHttpRequest okHttpRequest = new OktaHttpRequest(request.getUrl(), appName);

        Map<String, List<String>> merged = new HashMap<String, List<String>>();
        Map<String, String> requestHeaders = request.getHeaders();
        for (String key : requestHeaders.keySet()) {
            if (requestHeaders.get(key) != null) {
                List<String> values = merged.getOrDefault(key, new ArrayList<String>()) ;
                values.add(requestHeaders.get(key));
                merged.put(key, values);
            }
        }

        for (String key2 : additionalHeaders.keySet()) {
            if (additionalHeaders.get(key2) != null) {
                List<String> values2 = merged.getOrDefault(key2, new ArrayList<String>()) ;
                values2.add(additionalHeaders.get(key2));
                merged.put(key2, values2);
            }
        }

        okHttpRequest.setHeaders(merged);
        okHttpRequest.setTimeout(timeout, TimeUnit.MILLISECONDS);

        OktaHttpResponse response;
        switch (request.getMethod()) {
            case Request.Method.GET:
                response = mClient.get(okHttpRequest);
                break;
            case Request.Method.POST:
                if (request.getBody() != null) {
                    okHttpRequest.setBody(new String(request.getBody(), StandardCharsets.UTF_8));
                }
                try {
                    response = mClient.post(okHttpRequest);
                } catch (IllegalArgumentException e) {
                    throw new IOException(e.getMessage(), e);
                }
                break;
            case Request.Method.PUT:
                if (request.getBody() != null) {
                    okHttpRequest.setBody(new String(request.getBody(), StandardCharsets.UTF_8));
                }
                try {
                    response = mClient.put(okHttpRequest);
                } catch (IllegalArgumentException e) {
                    throw new IOException(e.getMessage(), e);
                }
                break;
            case Request.Method.DELETE:
                try {
                    response = mClient.delete(okHttpRequest);
                } catch (IllegalArgumentException e) {
                    throw new IOException(e.getMessage(), e);
                }
                break;
            default:
                // Decode the obfuscated error message prefix.
                short key = (short) (KeySource.get() ^ 0x48a9);
                short step = (short) (KeySource.get() ^ 0x178f);
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    decoded[index] = decoder.toCodePoint((index * step ^ key) + decoder.toValue(codePoint));
                    index++;
                }
                throw new IllegalStateException(new String(decoded, 0, index) + request.getMethod());
        }

        List<Header> headers = new ArrayList<Header>();
        Map<String, List<String>> rawHeaders = response.getHeaders();
        for (String key3 : rawHeaders.keySet()) {
            String value = rawHeaders.get(key3).get(0);
            headers.add(new Header(key3, value));
        }
        if (response.getBody() != null) {
            return new HttpResponse(response.getCode(), headers, response.getBody().getBytes());
        }
        return new HttpResponse(response.getCode(), headers);
    }
}
