package com.okta.lib.android.networking.framework.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.okta.lib.android.networking.framework.token.Token;

import java.util.HashMap;
import java.util.Map;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.StringCursor;

public abstract class OKBaseStringRequest extends StringRequest implements OKBaseRequestOperations {

    public final String TAG = OKBaseStringRequest.class.getSimpleName();
    public Map<String, String> header;
    public String baseUrl;

    public OKBaseStringRequest(String baseUrl, final Response.Listener<String> listener, final Response.ErrorListener errorListener) {
        super(baseUrl, listener, errorListener);
        this.header = new HashMap<>();
        this.baseUrl = baseUrl;
    }


    public OKBaseStringRequest(String baseUrl, final Response.Listener<String> listener, final Response.ErrorListener errorListener, Token token) {
        super(baseUrl, listener, errorListener);
        this.header = new HashMap<>();
        this.baseUrl = baseUrl;
        setAuthorizationHeader(token);
    }

    public OKBaseStringRequest(int method, String baseUrl, final Response.Listener<String> listener, final Response.ErrorListener errorListener) {
        super(method, baseUrl, listener, errorListener);
        this.header = new HashMap<>();
        this.baseUrl = baseUrl;
    }

    public OKBaseStringRequest(int method, String baseUrl, final Response.Listener<String> listener, final Response.ErrorListener errorListener, Token token) {
        super(method, baseUrl, listener, errorListener);
        this.header = new HashMap<>();
        this.baseUrl = baseUrl;
        setAuthorizationHeader(token);
    }

    @Override
    public void addHeader(String key, String value) {
        header.put(key, value);
    }

    @Override
    public Map<String, String> getHeaders() {
        return header;
    }

    @Override
    public String getUrl() {
        if (this.baseUrl == null) {
            return "";
        }
        return this.baseUrl.concat(getRelativeUrl());
    }

    @Override
    public void setAuthorizationHeader(Token token) {
        if (token != null) {
            header.putAll(AuthHeaderGenerator.getHeaders(token));
        } else {
            // Decode the obfuscated warning message.
            short key = (short) (KeySource.get() ^ 0x6be3);
            short offset = (short) (KeySource.get() ^ 0x5da5);
            int[] decoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                decoded[index] = decoder.toCodePoint(decoder.toValue(codePoint) - (key + index) + offset);
                index++;
            }
            Log.w(TAG, new String(decoded, 0, index));
        }
    }

}
