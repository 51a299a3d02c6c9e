package com.instabug.library.firstseen;

import android.content.Context;

import androidx.annotation.NonNull;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.util.DeviceStateProvider;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONException;

import decoding.KeyTable;
import app.reflect.ProtocolUtils;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.Entropy;
import app.reflect.ApkUtil;

public class FirstSeenRequester {

    public final NetworkManager networkManager = new NetworkManager();
    public static FirstSeenRequester instance;

    public static FirstSeenRequester getInstance() {
        if (instance == null)
            instance = new FirstSeenRequester();

        return instance;
    }

    /**
     * Builds and sends the first seen request
     *
     * @param context  used to read the app version for the request header
     * @param callback used to handle the response success or failure
     */
    public void sendRequest(Context context, Request.Callbacks callback) throws JSONException {
        if (context != null && callback != null) {
            String message = SecureUtils.decode("", (short) (SeedSource.nextSeedInt() ^ 0xffffacbb));
            // decodes the log tag
            short tagSeed = (short) (SeedSource.nextSeedInt() ^ 0xfffff4ff);
            short tagStep = (short) (SeedSource.nextSeedInt() ^ 0xffffc057);
            int[] tagCodePoints = new int["".length()];
            TextCursor tagCursor = new TextCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                tagCodePoints[tagLength] = mapper.fromInt(mapper.toInt(codePoint) - (tagLength * tagStep ^ tagSeed));
                tagLength++;
            }
            String TAG = new String(tagCodePoints, 0, tagLength);
            InstabugSDKLogger.d(TAG, message);

            // Build request
            Request.Builder requestBuilder = new Request.Builder(); //request object
            // decodes the endpoint
            short endpointSeed = (short) (RandomSource2.nextInt() ^ 0x19a6);
            short endpointOffset = (short) (RandomSource2.nextInt() ^ 0x7339);
            int[] endpointCodePoints = new int["".length()];
            TextCursor endpointCursor = new TextCursor("");
            int endpointLength = 0;
            while (endpointCursor.hasNext()) {
                int codePoint = endpointCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                endpointCodePoints[endpointLength] = mapper.fromInt(mapper.toInt(codePoint) - (endpointSeed + endpointLength) - endpointOffset);
                endpointLength++;
            }
            requestBuilder = requestBuilder
                    .endpoint(new String(endpointCodePoints, 0, endpointLength))
                    .method((ProtocolUtils.decodeText("", (short) (SeedSource.nextSeedInt() ^ 0xffff932b), (short) (SeedSource.nextSeedInt() ^ 0xffffe8c0))));
            addAppVersionHeader(context, requestBuilder);
            Request req = requestBuilder.build();

            InstabugSDKLogger.d(TAG, (ProtocolUtils.decodeShifted("", (short) (RandomSource2.nextInt() ^ 0x58dd))) + req);

            networkManager.doRequest(ApkUtil.decodeString("", (short) (Entropy.nextInt() ^ 0xb49)), 1, req, new RequestCallbacksWrapper(FirstSeenRequester.this, callback));
        }
    }

    /**
     * Add app version header
     *
     * @param context Application Context.
     * @param params  Request builder
     */
    private void addAppVersionHeader(@NonNull Context context, @NonNull Request.Builder params) {
        String appVersion = DeviceStateProvider.getAppVersion(context);
        // decodes the header name
        short seed = (short) (LongTable.initCursor() ^ 0x2a81);
        short step = (short) (LongTable.initCursor() ^ 0x3132);
        int[] codePoints = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int value = mapper.toInt(codePoint);
            short[] keys = KeyTable.KEYS;
            codePoints[length] = mapper.fromInt((keys[length % keys.length] ^ seed + seed + length * step) + value);
            length++;
        }
        String headerName = new String(codePoints, 0, length);
        params.addHeader(new RequestParameter<>(headerName, appVersion));
    }
}
