package com.instabug.library.networkv2.service;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventPublisher;
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;
import com.instabug.library.model.c_2;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.TaskDebouncer;

import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.___7;
import app.reflect.u13a5u41f;
import app.reflect.u1d4;
import app.reflect.u3bdu5d7;
import app.reflect.u3bf;
import app.reflect.u3bfu5d7;
import app.reflect.u42du5d7;
import app.reflect.u43fu5d7;
import app.reflect.u44a;
import app.reflect.u44du41f;
import app.reflect.u4e4bu41f;
import app.reflect.u5d9u5d7;
import app.reflect.u5da;
import app.reflect.u90au41f;
import app.reflect.ue19u41f;

public class FeaturesFetcher {

    public final NetworkManager networkManager = new NetworkManager();
    public final TaskDebouncer debouncer = new TaskDebouncer(TimeUnit.SECONDS.toMillis(2));
    public static volatile FeaturesFetcher instance;

    public FeaturesFetcher() {
    }

    public static synchronized FeaturesFetcher getInstance() {
        if (instance == null) {
            instance = new FeaturesFetcher();
        }
        return instance;
    }

    public void fetchFeaturesDebounced(Request.Callbacks callbacks) {
        debouncer.debounce(new FetchFeaturesTask(this, callbacks));
    }

    void fetchFeatures(Request.Callbacks callbacks) {
        if (callbacks == null) return;

        short s = (short) (u3bfu5d7.亰() ^ 0x5c56);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i = 0;
        while (u44a1.ҁ()) {
            int i1 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
            is[i] = u3bdu5d.П(s + s + i + u3bdu5d.щ(i1));
            i++;
        }
        String tag = new String(is, 0, i);
        InstabugSDKLogger.d(tag, u4e4bu41f.й("",
                (short) (u1d4.亰() ^ 0xffffbe6f)));
        try {
            Request request = buildRequest();
            short s3 = (short) (u1d4.亰() ^ 0xffffe82c);
            short s4 = (short) (u1d4.亰() ^ 0xffffbc38);
            int[] is1 = new int["".length()];
            u44a u44a2 = new u44a("");
            int i1 = 0;
            while (u44a2.ҁ()) {
                int i2 = u44a2.Щ();
                u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                is1[i1] = u3bdu5d.П(s3 + i1 + u3bdu5d.щ(i2) - s4);
                i1++;
            }
            networkManager.doRequest(new String(is1, 0, i1), 1, request, new FeaturesCallbacks(this, callbacks));
        } catch (JSONException e) {
            callbacks.onFailed(e);
        }
    }


    @VisibleForTesting
    public Request buildRequest() throws JSONException {
        short s = (short) (u5d9u5d7.___23() ^ 0x3028);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i = 0;
        while (u44a1.ҁ()) {
            int i1 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
            is[i] = u3bdu5d.П((s ^ i) + u3bdu5d.щ(i1));
            i++;
        }
        String endpoint = new String(is, 0, i);
        short s1 = (short) (u3bfu5d7.亰() ^ 0x1441);
        short s2 = (short) (u3bfu5d7.亰() ^ 0x7df8);
        int[] is1 = new int["".length()];
        u44a u44a2 = new u44a("");
        int i1 = 0;
        while (u44a2.ҁ()) {
            int i2 = u44a2.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
            is1[i1] = u3bdu5d.П((i1 * s2 ^ s1) + u3bdu5d.щ(i2));
            i1++;
        }
        String method = new String(is1, 0, i1);
        Request.Builder featuresRequestBuilder = new Request.Builder()
                .endpoint(endpoint)
                .tokenProvider(FeaturesFetcher::getAppToken)
                .method(method);

        SettingsManager settingsManager = SettingsManager.getInstance();
        c_2 featuresCache = settingsManager.getFeaturesCache();
        if (featuresCache != null && featuresCache.a() != null) {
            String cachedHeader = featuresCache.a();
            if (cachedHeader != null) {
                short s4 = (short) (u5da.乊() ^ 0x31f4);
                short s5 = (short) (u5da.乊() ^ 0x3409);
                int[] is2 = new int["".length()];
                u44a u44a3 = new u44a("");
                int i2 = 0;
                while (u44a3.ҁ()) {
                    int i3 = u44a3.Щ();
                    u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                    int щ = u3bdu5d.щ(i3);
                    short[] ss = ___7.Ҁ;
                    is2[i2] = u3bdu5d.П((ss[i2 % ss.length] ^ s4 + s4 + i2 * s5) + щ);
                    i2++;
                }
                String headerName = new String(is2, 0, i2);
                featuresRequestBuilder.addHeader(new RequestParameter<>(headerName, cachedHeader));
            }
        }

        return featuresRequestBuilder.build();
    }

    @Nullable
    String parseResponse(RequestResponse response) {
        int statusCode = response.getResponseCode();
        short s = (short) (u5d9u5d7.___23() ^ 0x394);
        short s1 = (short) (u5d9u5d7.___23() ^ 0xee);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i = 0;
        while (u44a1.ҁ()) {
            int i1 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
            is[i] = u3bdu5d.П(s + i + u3bdu5d.щ(i1) + s1);
            i++;
        }
        String tag = new String(is, 0, i);
        switch (statusCode) {
            case HttpURLConnection.HTTP_OK: {
                String featuresResponse = (String) response.getResponseBody();
                try {
                    boolean parsedFlag = true;
                    long parsedLong = 0;

                    if (featuresResponse != null) {
                        JSONObject bodyJson = new JSONObject(featuresResponse);
                        parsedLong = bodyJson.optLong(u4e4bu41f.乍("", (short) (u42du5d7.י() ^ 0x5746),
                                (short) (u42du5d7.י() ^ 0x716f)), 0);
                        parsedFlag = bodyJson.optBoolean(ue19u41f.आ("", (short) (u3bf.ρ() ^ 0xffffd910),
                                (short) (u3bf.ρ() ^ 0xffffb2fa)), true);
                    }

                    Map<String, String> headers = response.getHeaders();
                    short s3 = (short) (u5da.乊() ^ 0x6ea5);
                    int[] is1 = new int["".length()];
                    u44a u44a2 = new u44a("");
                    int i1 = 0;
                    while (u44a2.ҁ()) {
                        int i2 = u44a2.Щ();
                        u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                        int щ = u3bdu5d.щ(i2);
                        short[] ss = ___7.Ҁ;
                        is1[i1] = u3bdu5d.П(щ - (ss[i1 % ss.length] ^ s3 + i1));
                        i1++;
                    }
                    String headerValue = headers.get(new String(is1, 0, i1));
                    c_2 featuresCache = new c_2(parsedLong, parsedFlag,
                            u44du41f.Ꭲ("", (short) (u5d9u5d7.___23() ^ 0x1f39)), headerValue);
                    SettingsManager.getInstance().setFeaturesCache(featuresCache);
                } catch (JSONException e) {
                    InstabugSDKLogger.e(tag, u13a5u41f.Џ("",
                            (short) (u42du5d7.י() ^ 0x1b8b)) + e.getMessage());
                }
                return featuresResponse;
            }
            case HttpURLConnection.HTTP_NOT_MODIFIED:
                InstabugSDKLogger.d(tag, u90au41f.___16("",
                        (short) (u3bfu5d7.亰() ^ 0x56b4)));
                IBGCoreEventPublisher.post(IBGSdkCoreEvent.Features.Fetched.INSTANCE);
                return null;
            default: {
                short s3 = (short) (u42du5d7.י() ^ 0x6da2);
                int[] is1 = new int["".length()];
                u44a u44a2 = new u44a("");
                int i1 = 0;
                while (u44a2.ҁ()) {
                    int i2 = u44a2.Щ();
                    u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i2);
                    is1[i1] = u3bdu5d.П(u3bdu5d.щ(i2) - (s3 + i1));
                    i1++;
                }
                short s4 = (short) (u43fu5d7.___22() ^ 0xffffe948);
                int[] is2 = new int["".length()];
                u44a u44a3 = new u44a("");
                int i2 = 0;
                while (u44a3.ҁ()) {
                    int i3 = u44a3.Щ();
                    u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i3);
                    is2[i2] = u3bdu5d.П(u3bdu5d.щ(i3) - (s4 ^ i2));
                    i2++;
                }
                InstabugSDKLogger.d(tag, new String(is1, 0, i1) + statusCode + new String(is2, 0, i2));
                return null;
            }
        }
    }

    public static String getAppToken() {
        return SettingsManager.getInstance().getAppToken();
    }
}
