package com.okta.android.auth.networking.request;

import android.annotation.SuppressLint;

import com.okta.lib.android.networking.framework.request.AuthHeaderGenerator;
import com.okta.lib.android.networking.framework.request.OKBaseJsonObjectRequest;
import com.okta.lib.android.networking.framework.token.ApiToken;
import com.okta.lib.android.networking.framework.token.Token;
import com.okta.lib.android.networking.utility.Response;

import java.util.Map;

import org.json.JSONObject;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.SaltSource;
import integrity.SeedKeyProvider;
import app.integrity.StringCursor;

public class RegisterFactorRequest extends OKBaseJsonObjectRequest {

    public static final int HTTP_METHOD = 1;
    public static final String DEVICE_REGISTRATION_URL;
    public final ApiToken token;
    public final String appInstanceId;

    // Resolved at class load from an encoded string.
    static {
        int salt = SaltSource.get();
        int saltKey = (salt | 0xb9bce531) & (~salt | ~-1178802895);
        int offset = IntSource.get();
        int offsetMask = 0x57b455f3 ^ 0xc11645a4;
        int offsetKey = ~offsetMask & offset | ~offset & offsetMask;
        int startKey = KeySource.get();
        short start = (short) (~saltKey & startKey | ~startKey & saltKey);
        int stepKey = KeySource.get();
        short step = (short) ((stepKey | offsetKey) & (~stepKey | ~offsetKey));
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder codec = CharDecoder.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int scaled = index * step;
            int shift = (scaled | start) & (~scaled | ~start);
            codePoints[index] = codec.encode((shift & decoded) + (shift | decoded));
            index = (index & 1) + (index | 1);
        }
        DEVICE_REGISTRATION_URL = new String(codePoints, 0, index);
    }

    public RegisterFactorRequest(String baseUrl, JSONObject requestBody, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, ApiToken apiToken, String appInstanceId) {
        super(HTTP_METHOD, baseUrl, requestBody, listener, errorListener, apiToken);
        this.token = apiToken;
        this.appInstanceId = appInstanceId;
    }

    @Override
    public int getMethod() {
        return HTTP_METHOD;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public String getRelativeUrl() {
        short start = (short) (SeedKeyProvider.get() ^ 0x3d70);
        short step = (short) (SeedKeyProvider.get() ^ 0x427f);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder codec = CharDecoder.forCodePoint(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ index * step + start));
            index++;
        }
        return new String(codePoints, 0, index);
    }

    @Override
    public String getAppInstanceId() {
        return this.appInstanceId;
    }

    @Override
    public void setAuthorizationHeader(Token token) {
        if (token instanceof ApiToken) {
            this.header = AuthHeaderGenerator.getFactorRegistrationHeaders((ApiToken) token);
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        return this.header;
    }

    public ApiToken getToken() {
        return this.token;
    }
}
