package com.instabug.chat.network.service;

import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import decoder.KeyTable;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.ApkUtils;
import app.reflect.ReflectUtil;

public class ResultLoggingCallbacks implements Request.Callbacks<RequestResponse, Throwable> {

    public final Request.Callbacks callbacks;

    public final com.instabug.chat.model.Chat target;

    public ResultLoggingCallbacks(ChatNetworkService service, Request.Callbacks callbacks, com.instabug.chat.model.Chat target) {
        this.callbacks = callbacks;
        this.target = target;
    }

    @Override
    public void onSucceeded(RequestResponse requestResponse) {
        handleResponse(requestResponse);
    }

    @Override
    public void onFailed(Throwable th) {
        handleError(th);
    }

    public void handleResponse(RequestResponse requestResponse) {
        String message = ReflectUtil.decode("",
                (short) (MersenneRandom.seed() ^ 0xffff8f28)) + requestResponse.getResponseCode();
        short tagKey = (short) (LongTable.seed() ^ 0x32b6);
        int[] tagCodePoints = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            tagCodePoints[tagIndex] = mapper.fromValue((keys[tagIndex % keys.length] ^ tagKey + tagKey + tagIndex) + value);
            tagIndex++;
        }
        String tag = new String(tagCodePoints, 0, tagIndex);
        InstabugSDKLogger.d(tag, message);
        StringBuilder builder = new StringBuilder();
        short bodyKey = (short) (SeedSource.seed() ^ 0xffffab1e);
        int[] bodyCodePoints = new int["".length()];
        TextCursor bodyCursor = new TextCursor("");
        int bodyIndex = 0;
        while (bodyCursor.hasNext()) {
            int codePoint = bodyCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            bodyCodePoints[bodyIndex] = mapper.fromValue(mapper.toValue(codePoint) - (bodyKey + bodyKey + bodyKey + bodyIndex));
            bodyIndex++;
        }
        InstabugSDKLogger.v(tag, builder.append(new String(bodyCodePoints, 0, bodyIndex)).append(requestResponse.getResponseBody()).toString());
        this.callbacks.onSucceeded(true);
    }

    public void handleError(Throwable th) {
        StringBuilder builder = new StringBuilder();
        short key = (short) (SeedSource.seed() ^ 0xffffea68);
        int[] codePoints = new int[""
                .length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codePoints[index] = mapper.fromValue(key + key + index + mapper.toValue(codePoint));
            index++;
        }
        String message = builder.append(new String(codePoints, 0, index)).append(th.getMessage()).toString();
        InstabugSDKLogger.d(ApkUtils.decode("", (short) (RandomSource2.seed() ^ 0x103a)), message);
        this.callbacks.onFailed(this.target);
    }
}
