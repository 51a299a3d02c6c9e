package com.instabug.library.firstseen;

import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONException;
import org.json.JSONObject;

import decoding.KeyTable;
import app.reflect.CodeUtils;
import decoding.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;
import app.reflect.Entropy;
import app.reflect.Prng;

public class RequestCallbacksWrapper implements Request.Callbacks<RequestResponse, Throwable> {

    public final Request.Callbacks<JSONObject, Throwable> delegate;

    public RequestCallbacksWrapper(FirstSeenRequester requester, Request.Callbacks<JSONObject, Throwable> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSucceeded(RequestResponse requestResponse) {
        if (requestResponse != null) {
            String message = CodeUtils.decodeWithKey("", (short) (Prng.nextSeedInt() ^ 0x6425)) + requestResponse.getResponseCode();
            // decodes the log tag
            short tagSeed = (short) (RandomSource2.nextInt() ^ 0x358e);
            short tagStep = (short) (RandomSource2.nextInt() ^ 0x25d7);
            int[] tagCodePoints = new int["".length()];
            TextCursor tagCursor = new TextCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                tagCodePoints[tagLength] = mapper.fromInt((tagLength * tagStep ^ tagSeed) + mapper.toInt(codePoint));
                tagLength++;
            }
            String TAG = new String(tagCodePoints, 0, tagLength);
            InstabugSDKLogger.d(TAG, message);

            // decodes the response log prefix
            short prefixSeed = (short) (SeedSource.nextSeedInt() ^ 0xffffb358);
            short prefixStep = (short) (SeedSource.nextSeedInt() ^ 0xffffcfb6);
            int[] prefixCodePoints = new int["".length()];
            TextCursor prefixCursor = new TextCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int codePoint = prefixCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                int value = mapper.toInt(codePoint);
                short[] keys = KeyTable.KEYS;
                prefixCodePoints[prefixLength] = mapper.fromInt((keys[prefixLength % keys.length] ^ prefixSeed + prefixSeed + prefixLength * prefixStep) + value);
                prefixLength++;
            }
            InstabugSDKLogger.v(TAG, new String(prefixCodePoints, 0, prefixLength) + requestResponse);
            if (requestResponse.getResponseCode() == 200) {
                try {
                    if (requestResponse.getResponseBody() != null) {
                        delegate.onSucceeded(new JSONObject((String) requestResponse.getResponseBody()));
                    } else {
                        delegate.onSucceeded(new JSONObject());
                    }
                } catch (JSONException e) {
                    // decodes the parsing error prefix
                    short errorSeed = (short) (RandomSource.seedValue() ^ 0xffff8c70);
                    int[] errorCodePoints = new int["".length()];
                    TextCursor errorCursor = new TextCursor("");
                    int errorLength = 0;
                    while (errorCursor.hasNext()) {
                        int codePoint = errorCursor.next();
                        Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                        errorCodePoints[errorLength] = mapper.fromInt(errorSeed + errorSeed + errorSeed + errorLength + mapper.toInt(codePoint));
                        errorLength++;
                    }
                    InstabugSDKLogger.e(TAG, new String(errorCodePoints, 0, errorLength) + e.getMessage(), e);
                    delegate.onFailed(e);
                }
            } else {
                // decodes the failure message prefix
                short failureSeed = (short) (Entropy.nextInt() ^ 0x682);
                short failureStep = (short) (Entropy.nextInt() ^ 0x6ef);
                int[] failureCodePoints = new int["".length()];
                TextCursor failureCursor = new TextCursor("");
                int failureLength = 0;
                while (failureCursor.hasNext()) {
                    int codePoint = failureCursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    failureCodePoints[failureLength] = mapper.fromInt(mapper.toInt(codePoint) - (failureLength * failureStep ^ failureSeed));
                    failureLength++;
                }
                delegate.onFailed(new Throwable(new String(failureCodePoints, 0, failureLength) + requestResponse.getResponseCode()));
            }
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        String errorMessage = ReflectiveCalls.encodeString("", (short) (RandomSource.seedValue() ^ 0xffffbe85), (short) (RandomSource.seedValue() ^ 0xffffbd79)) + throwable.getMessage();
        // decodes the log tag
        short seed = (short) (LongTable.initCursor() ^ 0x382f);
        short offset = (short) (LongTable.initCursor() ^ 0x4f8c);
        int[] codePoints = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codePoints[length] = mapper.fromInt(seed + length + mapper.toInt(codePoint) + offset);
            length++;
        }
        InstabugSDKLogger.e(new String(codePoints, 0, length), errorMessage, throwable);
        delegate.onFailed(throwable);
    }
}
