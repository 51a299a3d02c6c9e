package com.okta.lib.android.networking.framework.request;

import android.util.Log;

import com.android.volley.toolbox.JsonArrayRequest;
import com.okta.lib.android.networking.framework.token.Token;
import com.okta.lib.android.networking.utility.Response;
import com.okta.lib.android.networking.utility.VolleyErrorHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import app.integrity.ApkSignatureUtils;
import app.integrity.CharDecoder;
import app.integrity.RandomSource2;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public abstract class OKBaseJsonArrayRequest extends JsonArrayRequest implements OKBaseRequestOperations {

    public final String TAG = OKBaseJsonArrayRequest.class.getSimpleName();
    public JSONArray body;
    public Map<String, String> header;
    public String baseUrl;


    public OKBaseJsonArrayRequest(int method, String baseUrl,
                                  final JSONArray jsonRequest, final Response.Listener<JSONArray> listener,
                                  final Response.ErrorListener errorListener, Token token) {
        super(method, null, jsonRequest, array -> listener.onResponse(array), error -> errorListener.onErrorResponse(VolleyErrorHelper.convertToOktaNetworkingError(error)));
        this.header = new HashMap<>();
        this.baseUrl = baseUrl;
        this.body = jsonRequest;
        setAuthorizationHeader(token);
    }

    public OKBaseJsonArrayRequest(String baseUrl, final Response.Listener<JSONArray> listener, final Response.ErrorListener errorListener, Token token) {
        super(null, array -> listener.onResponse(array), error -> errorListener.onErrorResponse(VolleyErrorHelper.convertToOktaNetworkingError(error)));
        this.header = new HashMap<>();
        this.baseUrl = baseUrl;
        setAuthorizationHeader(token);
    }

    @Deprecated
    public OKBaseJsonArrayRequest(String baseUrl, final Response.Listener<JSONArray> listener, final Response.ErrorListener errorListener, String token) {
        super(null, array -> listener.onResponse(array), error -> errorListener.onErrorResponse(VolleyErrorHelper.convertToOktaNetworkingError(error)));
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
            Log.w(TAG, ApkSignatureUtils.decode("", (short) (SeedKeyProviderB.get() ^ 0x6671),
                    (short) (SeedKeyProviderB.get() ^ 0x1cb3)));
        }
    }

    @Deprecated
    public void setAuthorizationHeader(String mimAuthToken) {
        if (mimAuthToken != null) {
            header.putAll(AuthHeaderGenerator.getMIMAuthHeaders(mimAuthToken));
        } else {
            // Decode the obfuscated warning message.
            short key = (short) (RandomSource2.get() ^ 0xffffc4ec);
            short offset = (short) (RandomSource2.get() ^ 0xfffff763);
            int[] decoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                decoded[index] = decoder.toCodePoint(decoder.toValue(codePoint) - (key + index) - offset);
                index++;
            }
            Log.w(TAG, new String(decoded, 0, index));
        }
    }
}
