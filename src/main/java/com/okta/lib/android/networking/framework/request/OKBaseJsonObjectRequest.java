package com.okta.lib.android.networking.framework.request;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.okta.lib.android.networking.framework.token.Token;
import com.okta.lib.android.networking.utility.Response;
import com.okta.lib.android.networking.utility.VolleyErrorHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.RandomSource3;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public abstract class OKBaseJsonObjectRequest extends JsonObjectRequest implements OKBaseRequestOperations {

    public final String TAG = OKBaseJsonObjectRequest.class.getSimpleName();
    public JSONObject body;
    public Map<String, String> header;
    public String baseUrl;

    public OKBaseJsonObjectRequest(int method, String baseUrl,
                                   final JSONObject jsonRequest, final Response.Listener<JSONObject> listener,
                                   final Response.ErrorListener errorListener, Token token) {
        super(method, null, jsonRequest, object -> listener.onResponse(object), error -> errorListener.onErrorResponse(VolleyErrorHelper.convertToOktaNetworkingError(error)));
        this.header = new HashMap<>();
        this.baseUrl = baseUrl;
        this.body = jsonRequest;
        setAuthorizationHeader(token);
    }

    @Deprecated
    public OKBaseJsonObjectRequest(int method, String baseUrl,
                                   final JSONObject jsonRequest, final Response.Listener<JSONObject> listener,
                                   final Response.ErrorListener errorListener, String token) {
        super(method, null, jsonRequest, object -> listener.onResponse(object), error -> errorListener.onErrorResponse(VolleyErrorHelper.convertToOktaNetworkingError(error)));
        this.header = new HashMap<>();
        this.baseUrl = baseUrl;
        this.body = jsonRequest;
        setAuthorizationHeader(token);
    }

    @Override
    public void addHeader(String key, String value) {
        header.put(key, value);
    }

    @Override
    public abstract int getMethod();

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

    public JSONObject getBodyJson() { return this.body; }

    @Override
    public Priority getPriority() {
        return Priority.NORMAL;
    }

    @Override
    public void setAuthorizationHeader(Token token) {
        if (token != null) {
            header.putAll(AuthHeaderGenerator.getHeaders(token));
        } else {
            Log.w(TAG, KeyTable.decode("", (short) (IntSource.get() ^ 0xffffcc0d)));
        }
    }

    @Deprecated
    public void setAuthorizationHeader(String mimAuthToken) {
        if (mimAuthToken != null) {
            header.putAll(AuthHeaderGenerator.getMIMAuthHeaders(mimAuthToken));
        } else {
            // Decode the obfuscated warning message.
            short key = (short) (SeededRandom.get() ^ 0x7044);
            int[] decoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                decoded[index] = decoder.toCodePoint(key + key + index + decoder.toValue(codePoint));
                index++;
            }
            Log.w(TAG, new String(decoded, 0, index));
        }
    }

    @Override
    public com.android.volley.Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        if(response.data != null && response.data.length >= 1){
            return super.parseNetworkResponse(response);
        }
        // Decode the obfuscated status log prefix.
        short key = (short) (SeedKeyProviderB.get() ^ 0x1955);
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            decoded[index] = decoder.toCodePoint(decoder.toValue(codePoint) - (key ^ index));
            index++;
        }
        Log.d(TAG, new String(decoded, 0, index) + response.statusCode);
        Log.d(TAG, CertificateUtils.decode("", (short) (RandomSource3.get() ^ 0x1a4f), (short) (RandomSource3.get() ^ 0x1d3d))
                + response.headers.toString());
        return com.android.volley.Response.success(new JSONObject(), HttpHeaderParser.parseCacheHeaders(response));
    }
}
