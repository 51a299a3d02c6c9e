package com.instabug.chat.network.service;

import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.List;

import decoder.KeyTable;
import app.reflect.CryptoHelper;
import decoder.RandomSource;
import app.reflect.Mapper2;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.Entropy;

public class AggregatingCallbacks implements Request.Callbacks<RequestResponse, Throwable> {

    public final List processedItems;

    public final com.instabug.chat.model.Attachment2 item;

    public final com.instabug.chat.model.ChatInfo parent;

    public final Request.Callbacks callbacks;

    public AggregatingCallbacks(ChatNetworkService service, List processedItems, com.instabug.chat.model.Attachment2 item, com.instabug.chat.model.ChatInfo parent, Request.Callbacks callbacks) {
        this.processedItems = processedItems;
        this.item = item;
        this.parent = parent;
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
        short key = (short) (MersenneRandom.seed() ^ 0xfffffa6a);
        short step = (short) (MersenneRandom.seed() ^ 0xffffc029);
        int[] codePoints = new int[""
                .length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            codePoints[index] = mapper.fromValue((keys[index % keys.length] ^ key + key + index * step) + value);
            index++;
        }
        String message = builder.append(new String(codePoints, 0, index)).append(requestResponse.getResponseCode()).toString();
        short tagKey = (short) (Entropy.seed() ^ 0x642e);
        int[] tagCodePoints = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            tagCodePoints[tagIndex] = mapper.fromValue(tagKey + tagKey + tagKey + tagIndex + mapper.toValue(codePoint));
            tagIndex++;
        }
        String tag = new String(tagCodePoints, 0, tagIndex);
        InstabugSDKLogger.d(tag, message);
        InstabugSDKLogger.v(tag,
                CryptoHelper.decode("",
                (short) (RandomSource.seed() ^ 0xffffe337), (short) (RandomSource.seed() ^ 0xffff949d)) + requestResponse.getResponseBody());
        this.processedItems.add(true);
        // completes once every item of the parent has reported back, failed if any of them failed
        if (this.processedItems.size() == this.parent.getAttachments().size()) {
            if (this.processedItems.contains(false)) this.callbacks.onFailed(this.parent);
            else this.callbacks.onSucceeded(true);
        }
    }

    public void handleError(Throwable th) {
        StringBuilder builder = new StringBuilder();
        short key = (short) (MersenneRandom.seed() ^ 0xffff952e);
        short offset = (short) (MersenneRandom.seed() ^ 0xffff85f9);
        int[] codePoints = new int[""
                .length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index) - offset);
            index++;
        }
        String message = builder.append(new String(codePoints, 0, index)).append(th.getMessage()).toString();
        short tagKey = (short) (RandomSource2.seed() ^ 0x4b43);
        short tagOffset = (short) (RandomSource2.seed() ^ 0xb23);
        int[] tagCodePoints = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            tagCodePoints[tagIndex] = mapper.fromValue(tagKey + tagIndex + mapper.toValue(codePoint) + tagOffset);
            tagIndex++;
        }
        InstabugSDKLogger.v(new String(tagCodePoints, 0, tagIndex), message);
        this.processedItems.add(false);
        if (this.processedItems.size() == this.parent.getAttachments().size()) {
            this.callbacks.onFailed(this.parent);
        }
    }
}
