package com.instabug.chat.network.service;

import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import decoder.KeyTable;
import decoder.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.TextCursor;
import app.reflect.Entropy;

public class ForwardingCallbacks implements Request.Callbacks<RequestResponse, Throwable> {

    public final Request.Callbacks callbacks;

    public ForwardingCallbacks(ChatNetworkService service, Request.Callbacks callbacks) {
        this.callbacks = callbacks;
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
        StringBuilder builder = new StringBuilder();
        short key = (short) (Entropy.seed() ^ 0x75c7);
        int[] codePoints = new int[""
                .length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index));
            index++;
        }
        String message = builder.append(new String(codePoints, 0, index)).append(requestResponse.getResponseCode()).toString();
        short tagKey = (short) (Entropy.seed() ^ 0x3052);
        int[] tagCodePoints = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            tagCodePoints[tagIndex] = mapper.fromValue(mapper.toValue(codePoint) - (tagKey ^ tagIndex));
            tagIndex++;
        }
        String tag = new String(tagCodePoints, 0, tagIndex);
        InstabugSDKLogger.d(tag, message);
        StringBuilder bodyBuilder = new StringBuilder();
        short bodyKey = (short) (RandomSource.seed() ^ 0xffff8752);
        int[] bodyCodePoints = new int[""
                .length()];
        TextCursor bodyCursor = new TextCursor("");
        int bodyIndex = 0;
        while (bodyCursor.hasNext()) {
            int codePoint = bodyCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            bodyCodePoints[bodyIndex] = mapper.fromValue(mapper.toValue(codePoint) - (bodyKey + bodyKey + bodyIndex));
            bodyIndex++;
        }
        InstabugSDKLogger.v(tag, bodyBuilder.append(new String(bodyCodePoints, 0, bodyIndex)).append(requestResponse.getResponseBody()).toString());
        this.callbacks.onSucceeded(requestResponse);
    }

    public void handleError(Throwable th) {
        StringBuilder builder = new StringBuilder();
        short key = (short) (SeedSource.seed() ^ 0xffffe31a);
        short step = (short) (SeedSource.seed() ^ 0xfffff450);
        int[] codePoints = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            codePoints[index] = mapper.fromValue(value - (keys[index % keys.length] ^ index * step + key));
            index++;
        }
        String message = builder.append(new String(codePoints, 0, index)).append(th.getMessage()).toString();
        short tagKey = (short) (RandomSource.seed() ^ 0xffffb9d5);
        short tagOffset = (short) (RandomSource.seed() ^ 0xffff93cd);
        int[] tagCodePoints = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            tagCodePoints[tagIndex] = mapper.fromValue(mapper.toValue(codePoint) - (tagKey + tagIndex) + tagOffset);
            tagIndex++;
        }
        InstabugSDKLogger.v(new String(tagCodePoints, 0, tagIndex), message);
        this.callbacks.onFailed(th);
    }
}
