package com.instabug.chat.network.service;

import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONException;
import org.json.JSONObject;

import decoder.CodePointMapper;
import decoder.CounterSource;
import decoder.KeyTable;
import decoder.MaskSource;
import decoder.OffsetDecoder;
import decoder.OffsetSource;
import decoder.SaltSource;
import decoder.ShiftDecoder;
import decoder.ShiftSource;
import app.reflect.TextCursor;
import decoder.XorDecoder;

public class ChatResponseCallbacks implements Request.Callbacks<RequestResponse, Throwable> {

    public final Request.Callbacks delegate;

    public ChatResponseCallbacks(ChatNetworkService networkService, Request.Callbacks delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSucceeded(RequestResponse response) {
        if (response == null) {
            return;
        }

        short key = (short) (CounterSource.count() ^ 0xffffc262);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodePointMapper mapper = CodePointMapper.forCode(code);
            int value = mapper.toValue(code);
            short[] keys = KeyTable.KEYS;
            codes[length] = mapper.fromValue(value - (keys[length % keys.length] ^ key + length));
            length++;
        }
        String logMessage = new String(codes, 0, length) + response.getResponseCode();
        short tagKey = (short) (OffsetSource.offset() ^ 0x17cf);
        int[] tagCodes = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int code = tagCursor.next();
            CodePointMapper mapper = CodePointMapper.forCode(code);
            int value = mapper.toValue(code);
            short[] keys = KeyTable.KEYS;
            tagCodes[tagLength] = mapper.fromValue((keys[tagLength % keys.length] ^ tagKey + tagKey + tagLength) + value);
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        InstabugSDKLogger.d(tag, logMessage);
        short bodyKey = (short) (CounterSource.count() ^ 0xffffafbf);
        int[] bodyCodes = new int["".length()];
        TextCursor bodyCursor = new TextCursor("");
        int bodyLength = 0;
        while (bodyCursor.hasNext()) {
            int code = bodyCursor.next();
            CodePointMapper mapper = CodePointMapper.forCode(code);
            bodyCodes[bodyLength] = mapper.fromValue(mapper.toValue(code) - (bodyKey + bodyKey + bodyKey + bodyLength));
            bodyLength++;
        }
        InstabugSDKLogger.v(tag, new String(bodyCodes, 0, bodyLength) + response.getResponseBody());

        if (response.getResponseCode() == 200) {
            try {
                final Object body = response.getResponseBody();
                if (body instanceof String) {
                    final JSONObject jsonResponse = new JSONObject((String) body);
                    delegate.onSucceeded(jsonResponse.getString(XorDecoder.decode("", (short) (CounterSource.count() ^ 0xffffb6b0))));
                }
            } catch (JSONException e) {
                InstabugSDKLogger.e(tag, ShiftDecoder.decode("", (short) (ShiftSource.shift() ^ 0xad7)) + e.getMessage());
            }
        } else {
            delegate.onFailed(new Throwable(OffsetDecoder.decodeWithStep("", (short) (SaltSource.salt() ^ 0xffffdc4c),
                    (short) (SaltSource.salt() ^ 0xffff828c)) + response.getResponseCode()));
        }
    }

    @Override
    public void onFailed(Throwable error) {
        short key = (short) (ShiftSource.shift() ^ 0x62dc);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodePointMapper mapper = CodePointMapper.forCode(code);
            codes[length] = mapper.fromValue((key ^ length) + mapper.toValue(code));
            length++;
        }
        String errorMessage = new String(codes, 0, length) + error.getMessage();
        InstabugSDKLogger.e(XorDecoder.decodeWithStep("", (short) (MaskSource.mask() ^ 0x61c4),
                (short) (MaskSource.mask() ^ 0x6832)), errorMessage);
        delegate.onFailed(error);
    }
}
