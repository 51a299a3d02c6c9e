package com.instabug.chat.network.service;

import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import decoder.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.Mapper2;
import app.reflect.LongTable;
import app.reflect.Prng;
import app.reflect.SeedKeys;
import app.reflect.TextCursor;
import app.reflect.ProbeUtils;

public class ResponseCheckCallbacks implements Request.Callbacks<RequestResponse, Throwable> {

    public final Request.Callbacks callbacks;

    public ResponseCheckCallbacks(ChatNetworkService service, Request.Callbacks callbacks) {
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
        if (requestResponse != null) {
            String message = CodeUtils.decode("",
                    (short) (LongTable.seed() ^ 0x3bfc), (short) (LongTable.seed() ^ 0xb89));
            short tagKey = (short) (SeedKeys.seed() ^ 0x1bcd);
            int[] tagCodePoints = new int["".length()];
            TextCursor tagCursor = new TextCursor("");
            int tagIndex = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                tagCodePoints[tagIndex] = mapper.fromValue((tagKey ^ tagIndex) + mapper.toValue(codePoint));
                tagIndex++;
            }
            String tag = new String(tagCodePoints, 0, tagIndex);
            InstabugSDKLogger.d(tag, message);
            if (requestResponse.getResponseCode() == 200) {
                this.callbacks.onSucceeded(true);
            } else {
                InstabugSDKLogger.e(tag,
                        Prng.decode("",
                        (short) (ProbeUtils.seed() ^ 0xffffd32c), (short) (ProbeUtils.seed() ^ 0xffff9ae4))
                        + requestResponse.getResponseCode());
            }
        }
    }

    public void handleError(Throwable th) {
        StringBuilder builder = new StringBuilder();
        short key = (short) (SeedKeys.seed() ^ 0x4927);
        short step = (short) (SeedKeys.seed() ^ 0x1627);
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
        String message = builder.append(new String(codePoints, 0, index)).append(th.getMessage()).toString();
        short tagKey = (short) (ProbeUtils.seed() ^ 0xffff93bd);
        int[] tagCodePoints = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            tagCodePoints[tagIndex] = mapper.fromValue(tagKey + tagKey + tagKey + tagIndex + mapper.toValue(codePoint));
            tagIndex++;
        }
        InstabugSDKLogger.e(new String(tagCodePoints, 0, tagIndex), message);
    }
}
