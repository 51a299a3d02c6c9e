package com.instabug.chat.network.service;

import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONException;
import org.json.JSONObject;

import decoder.CodePointMapper;
import decoder.EntropySource;
import decoder.MaskSource;
import decoder.NoiseSource;
import decoder.PairDecoder;
import decoder.SaltSource;
import app.reflect.SeedSource;
import decoder.ShiftDecoder;
import decoder.ShiftSource;
import app.reflect.TextCursor;

public class ChatRequestCallbacks implements Request.Callbacks<RequestResponse, Throwable> {

    public final Request.Callbacks delegate;

    public ChatRequestCallbacks(ChatNetworkService networkService, Request.Callbacks delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSucceeded(RequestResponse response) {
        if (response == null) {
            return;
        }

        short key = (short) (ShiftSource.shift() ^ 0x3588);
        short step = (short) (ShiftSource.shift() ^ 0x1867);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodePointMapper mapper = CodePointMapper.forCode(code);
            codes[length] = mapper.fromValue(mapper.toValue(code) - (key + length) - step);
            length++;
        }
        String logMessage = new String(codes, 0, length) + response.getResponseCode();
        String tag = PairDecoder.decode("", (short) (ShiftSource.shift() ^ 0x27e3), (short) (ShiftSource.shift() ^ 0x6815));
        InstabugSDKLogger.d(tag, logMessage);
        InstabugSDKLogger.v(tag, PairDecoder.decodeSingleKey("", (short) (EntropySource.entropy() ^ 0xffffa2f9)) + response.getResponseBody());

        if (response.getResponseCode() == 200) {
            try {
                if (response.getResponseBody() != null) {
                    JSONObject jsonResponse = new JSONObject((String) response.getResponseBody());
                    short fieldKey = (short) (SaltSource.salt() ^ 0xffff974b);
                    int[] fieldCodes = new int["".length()];
                    TextCursor fieldCursor = new TextCursor("");
                    int fieldLength = 0;
                    while (fieldCursor.hasNext()) {
                        int code = fieldCursor.next();
                        CodePointMapper mapper = CodePointMapper.forCode(code);
                        fieldCodes[fieldLength] = mapper.fromValue(mapper.toValue(code) - (fieldKey ^ fieldLength));
                        fieldLength++;
                    }
                    delegate.onSucceeded(jsonResponse.getString(new String(fieldCodes, 0, fieldLength)));
                }
            } catch (JSONException e) {
                // a malformed response body is ignored
            }
        } else {
            short failureKey = (short) (SeedSource.seed() ^ 0xffffec6d);
            int[] failureCodes = new int["".length()];
            TextCursor failureCursor = new TextCursor("");
            int failureLength = 0;
            while (failureCursor.hasNext()) {
                int code = failureCursor.next();
                CodePointMapper mapper = CodePointMapper.forCode(code);
                failureCodes[failureLength] = mapper.fromValue(mapper.toValue(code) - (failureKey + failureKey + failureLength));
                failureLength++;
            }
            delegate.onFailed(new Throwable(new String(failureCodes, 0, failureLength) + response.getResponseCode()));
        }
    }

    @Override
    public void onFailed(Throwable error) {
        String errorMessage = ShiftDecoder.decodeWithStep("", (short) (NoiseSource.noise() ^ 0x1130),
                (short) (NoiseSource.noise() ^ 0x3556)) + error.getMessage();
        short key = (short) (MaskSource.mask() ^ 0x67bd);
        short offset = (short) (MaskSource.mask() ^ 0x6152);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodePointMapper mapper = CodePointMapper.forCode(code);
            codes[length] = mapper.fromValue(mapper.toValue(code) - (key + length) + offset);
            length++;
        }
        InstabugSDKLogger.e(new String(codes, 0, length), errorMessage);
        delegate.onFailed(error);
    }
}
