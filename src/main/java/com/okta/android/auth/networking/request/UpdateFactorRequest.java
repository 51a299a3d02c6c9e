package com.okta.android.auth.networking.request;

import android.annotation.SuppressLint;

import com.okta.lib.android.networking.framework.request.OKBaseJsonObjectRequest;
import com.okta.lib.android.networking.framework.token.JWTToken;
import com.okta.lib.android.networking.utility.Response;

import java.util.Locale;

import org.json.JSONObject;

import app.integrity.CharDecoder;
import integrity.SeedKeyProvider;
import app.integrity.SeededRandom;
import integrity.ShiftSource;
import app.integrity.StringCursor;

public class UpdateFactorRequest extends OKBaseJsonObjectRequest {

    public static final String GCM_UPDATE_URL;
    public final String factorId;
    public final int httpMethod;
    public final String appInstanceId;

    // Resolved at class load from an encoded string.
    static {
        int seed = SeedKeyProvider.get();
        int seedKey = ~-1885946865 & seed | ~seed & 0x8f96bc0f;
        int shiftKey = ShiftSource.get();
        short offset = (short) (~seedKey & shiftKey | ~shiftKey & seedKey);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder codec = CharDecoder.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // sum = offset + index, computed bitwise
            int sum = offset;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints[index] = codec.encode(decoded - sum);
            index = (index & 1) + (index | 1);
        }
        GCM_UPDATE_URL = new String(codePoints, 0, index);
    }

    public UpdateFactorRequest(String baseUrl, String factorId, JSONObject requestBody, int httpMethod, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, JWTToken token, String appInstanceId) {
        super(httpMethod, baseUrl, requestBody, listener, errorListener, token);
        this.factorId = factorId;
        this.httpMethod = httpMethod;
        this.appInstanceId = appInstanceId;
    }

    @Override
    public int getMethod() {
        return this.httpMethod;
    }

    @Override
    public String getAppInstanceId() {
        return this.appInstanceId;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public String getRelativeUrl() {
        short start = (short) (SeededRandom.get() ^ 0x5b8e);
        short end = (short) (SeededRandom.get() ^ 0x6c72);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder codec = CharDecoder.forCodePoint(codePoint);
            codePoints[index] = codec.encode(start + index + codec.decode(codePoint) + end);
            index++;
        }
        return String.format(Locale.ENGLISH, new String(codePoints, 0, index), this.factorId);
    }
}
