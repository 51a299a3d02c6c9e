package com.okta.lib.android.networking.framework.client.http.OkHttp3;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.okta.lib.android.networking.framework.client.http.OktaHttpCallback;
import com.okta.lib.android.networking.framework.client.http.OktaHttpClient;
import com.okta.lib.android.networking.framework.client.http.OktaHttpRequest;
import com.okta.lib.android.networking.framework.client.http.OktaHttpResponse;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.MessageUnmasker;
import app.integrity.RegisterBank;
import integrity.SeedSource;
import app.integrity.SeededRandom;
import integrity.StateSeed;
import app.integrity.StringCursor;
import integrity.StringUnmasker;

public class OkHttp3ClientImpl implements OktaHttpClient {
    public static final String TAG;

    public static final String COOKIE_HEADER_DELIMITER;
    public OkHttpClient client;

    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;

    public static final MediaType JSON;

    static {
        short tagKey = (short) (StateSeed.seed() ^ 0x60ed);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int character = tagCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(character);
            int code = decoder.toCode(character);
            tagCodes[tagIndex] = decoder.fromCode((KeyTable.KEY[tagIndex % KeyTable.KEY.length] ^ tagKey + tagKey + tagIndex) + code);
            tagIndex++;
        }
        TAG = new String(tagCodes, 0, tagIndex);
        COOKIE_HEADER_DELIMITER = KeyTable.unshift("", (short) (SeededRandom.seed() ^ 0xffffbcfd));
        short typeKey = (short) (SeedSource.seed() ^ 0x25ec);
        short typeOffset = (short) (SeedSource.seed() ^ 0x702a);
        int[] typeCodes = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeIndex = 0;
        while (typeCursor.hasNext()) {
            int character = typeCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(character);
            typeCodes[typeIndex] = decoder.fromCode(decoder.toCode(character) - (typeKey + typeIndex) + typeOffset);
            typeIndex++;
        }
        JSON = MediaType.parse(new String(typeCodes, 0, typeIndex));
    }

    /**
     * @param client client to use; when null a default client is created
     */
    public OkHttp3ClientImpl(@Nullable SSLSocketFactory sslSocketFactory,
                      @Nullable X509TrustManager trustManager,
                      @Nullable OkHttpClient client) {
        this.client = client != null ? client : new OkHttpClient();
        this.sslSocketFactory = sslSocketFactory;
        this.trustManager = trustManager;
    }

    // closes a given response
    private void closeResponseBody(Response response) {
        try {
            response.close();
        } catch (Exception exc) {
            // ignored, closing is best effort
        }
    }

    @Override
    public OktaHttpResponse delete(OktaHttpRequest request) throws IOException,
                                                                    IllegalArgumentException {
        return call(OktaHttpClient.Method.DELETE, request);
    }

    @Override
    public void delete(OktaHttpRequest request, OktaHttpCallback callback) {
        enqueue(OktaHttpClient.Method.DELETE, request, callback);
    }

    @Override
    public OktaHttpResponse get(OktaHttpRequest request) throws IOException,
                                                                 IllegalArgumentException {
        return call(OktaHttpClient.Method.GET, request);
    }

    @Override
    public void get(OktaHttpRequest request, OktaHttpCallback callback) {
        enqueue(OktaHttpClient.Method.GET, request, callback);
    }

    @Override
    public OktaHttpResponse post(OktaHttpRequest request) throws IOException,
                                                                 IllegalArgumentException {
        return call(OktaHttpClient.Method.POST, request);
    }

    @Override
    public void post(OktaHttpRequest request, OktaHttpCallback callback) {
        enqueue(OktaHttpClient.Method.POST, request, callback);
    }

    @Override
    public OktaHttpResponse put(OktaHttpRequest request) throws IOException,
                                                                IllegalArgumentException {
        return call(OktaHttpClient.Method.PUT, request);
    }

    @Override
    public void put(OktaHttpRequest request, OktaHttpCallback callback) {
        enqueue(OktaHttpClient.Method.PUT, request, callback);
    }

    // analysed request to build okHttpRequest from Okta type
    private Request buildRequest(Method method, OktaHttpRequest okRequest)
            throws IllegalArgumentException {

        Request.Builder builder = new Request.Builder();

        // build the url type
        Request request = null;
        if (HttpUrl.parse(okRequest.getUrl()) != null) {
            builder.url(okRequest.getUrl());

            // request body
            RequestBody body;
            if (okRequest.getBody() != null) {
                body = RequestBody.create(JSON, okRequest.getBody());
            } else {
                body = RequestBody.create(JSON, "");
            }

            // internal translation for the request
            switch (method) {
                case DELETE:
                    if (TextUtils.isEmpty(okRequest.getBody())) {
                        builder.delete();
                    } else {
                        builder.delete(body);
                    }
                    break;
                case GET:
                    builder.get();
                    break;
                case POST:
                    builder.post(body);
                    break;
                case PUT:
                    builder.put(body);
                    break;
            }

            // add headers
            Map<String, List<String>> map = okRequest.getHeaders();
            if (map != null && !map.isEmpty()) {

                for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                    final String header = entry.getKey();

                    if (header.equals(StringUnmasker.unmaskPair("", (short) (RegisterBank.seed() ^ 0xffffc9a1),
                            (short) (RegisterBank.seed() ^ 0xffffd2f7)))) {
                        // the values of this header are joined into a single header
                        short key = (short) (SeededRandom.seed() ^ 0xffffaa7a);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int character = cursor.nextChar();
                            CharDecoder decoder = CharDecoder.of(character);
                            codes[index] = decoder.fromCode(key + key + key + index + decoder.toCode(character));
                            index++;
                        }
                        builder.addHeader(header,
                                TextUtils.join(
                                        new String(codes, 0, index),
                                        entry.getValue()));
                    } else {
                        // add as separate header
                        for (String value : entry.getValue()) {
                            builder.addHeader(header, value);
                        }
                    }
                }
            }

            request = builder.build();
        } else {
            throw new IllegalArgumentException(
                    MessageUnmasker.unmask("", (short) (KeySource.seed() ^ 0x7ee4),
                            (short) (KeySource.seed() ^ 0x4c4c)) + okRequest.getUrl());
        }

        return request;
    }

    // completes a request by obtaining parameters from Okta request wrapper
    private OktaHttpResponse call(Method method, OktaHttpRequest okRequest)
            throws IOException {

        // pass in properties from request
        OktaHttpResponse oktaResponse;
        Request request = buildRequest(method, okRequest);
        Call call = buildClient(okRequest).newCall(request);
        Response response = call.execute();

        // for a sane result build a response to send back
        oktaResponse = new OktaHttpResponse(response.headers().toMultimap(),
                response.body().string(),
                response.code());

        closeResponseBody(response);

        return oktaResponse;
    }

    // invoke async
    private void enqueue(Method method, OktaHttpRequest okRequest, final OktaHttpCallback callback) {

        Request request;
        try {
            request = buildRequest(method, okRequest);
        } catch (IllegalArgumentException exc) {
            callback.onFailure(exc);
            return;
        }

        buildClient(okRequest).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException exc) {
                callback.onFailure(exc);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final Map<String, List<String>> headers = response.headers().toMultimap();
                // for a sane result build a response to send back
                OktaHttpResponse oktaResponse =
                        new OktaHttpResponse(headers,
                                response.body().string(),
                                response.code());

                closeResponseBody(response);

                callback.onSuccess(oktaResponse);
            }
        });
    }

    // intern call to build the client
    private OkHttpClient buildClient(OktaHttpRequest okRequest) {
        OkHttpClient.Builder builder = client.newBuilder()
                .connectTimeout(okRequest.getTimeoutPeriod(),
                        okRequest.getTimeoutUnit())
                .writeTimeout(okRequest.getTimeoutPeriod(), okRequest.getTimeoutUnit())
                .readTimeout(okRequest.getTimeoutPeriod(), okRequest.getTimeoutUnit())
                .followRedirects(okRequest.isFollowRedirects())
                .followSslRedirects(okRequest.isFollowSslRedirects());

        if (sslSocketFactory != null && trustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }

        return builder.build();
    }
}
