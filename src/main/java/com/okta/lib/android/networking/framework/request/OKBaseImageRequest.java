package com.okta.lib.android.networking.framework.request;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;
import com.okta.lib.android.networking.framework.token.Token;

import java.util.HashMap;
import java.util.Map;

import app.integrity.CharDecoder;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;

public abstract class OKBaseImageRequest extends ImageRequest implements OKBaseRequestOperations {

    public final String TAG = OKBaseImageRequest.class.getSimpleName();
    public Map<String, String> header;
    public String baseUrl;

    public OKBaseImageRequest(String baseUrl,
                              Response.Listener<Bitmap> listener,
                              int maxWidth, int maxHeight, ImageView.ScaleType scaleType,
                              Bitmap.Config decodeConfig,
                              Response.ErrorListener errorListener, Token token) {
        super(null, listener, maxWidth, maxHeight, scaleType, decodeConfig, errorListener);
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
            short key = (short) (RandomSource2.get() ^ 0xffffb5ea);
            int[] decoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                decoded[index] = decoder.toCodePoint(decoder.toValue(codePoint) - (key + key + key + index));
                index++;
            }
            Log.w(TAG, new String(decoded, 0, index));
        }
    }
}
