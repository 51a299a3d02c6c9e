package com.okta.android.auth.networking.request;

import android.annotation.SuppressLint;

import com.okta.lib.android.networking.framework.request.OKBaseJsonArrayRequest;
import com.okta.lib.android.networking.framework.token.JWTToken;
import com.okta.lib.android.networking.utility.Response;

import java.util.Locale;

import org.json.JSONArray;

import app.integrity.KeySource;
import integrity.PairKeyDecoder;
import integrity.RandomSource;
import integrity.SeedKeyProvider;
import integrity.StringDecoder;

public class GetPendingNotificationsRequest extends OKBaseJsonArrayRequest {

    public static final int HTTP_METHOD = 0;
    public static final String GET_PENDING_NOTIFICATIONS_URL;
    public final String factorId;
    public final String appInstanceId;

    // Resolved at class load from an encoded string.
    static {
        int seed = SeedKeyProvider.get();
        int mask = ~1190048921 & 0x3687eb53 | ~914877267 & 0x46eeb499;
        int seedKey = ~mask & seed | ~seed & mask;
        int key = KeySource.get();
        GET_PENDING_NOTIFICATIONS_URL = StringDecoder.decode("", (short) ((key | seedKey) & (~key | ~seedKey)));
    }

    public GetPendingNotificationsRequest(String baseUrl, String factorId, JSONArray requestBody, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener, JWTToken token, String appInstanceId) {
        super(HTTP_METHOD, baseUrl, requestBody, listener, errorListener, token);
        this.factorId = factorId;
        this.appInstanceId = appInstanceId;
    }

    @Override
    public int getMethod() {
        return HTTP_METHOD;
    }

    @Override
    public String getAppInstanceId() {
        return this.appInstanceId;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public String getRelativeUrl() {
        return String.format(Locale.ENGLISH, PairKeyDecoder.decode("", (short) (RandomSource.get() ^ 0xffffb1f4), (short) (RandomSource.get() ^ 0xffff87d5)), this.factorId);
    }
}
