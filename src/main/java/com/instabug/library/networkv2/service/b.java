package com.instabug.library.networkv2.service;

import com.instabug.library.model.AssetEntity;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import java.io.File;

import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import decoding.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

public class b {
    public static b b;
    public final NetworkManager a = new NetworkManager();

    public Request a(AssetEntity assetEntity) {
        String url = assetEntity.getUrl();
        File file = assetEntity.getFile();
        Request.Builder builder = new Request.Builder().url(url);
        short methodKey = (short) (KeySource.value() ^ 0x2e84);
        short methodOffset = (short) (KeySource.value() ^ 0x247f);
        int[] codes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasMore()) {
            int nextChar = stringCursor.nextChar();
            CharDecoder charDecoder = CharDecoder.of(nextChar);
            codes[i] = charDecoder.fromCode(charDecoder.codeOf(nextChar) - (methodKey + i) + methodOffset);
            i++;
        }
        return builder.method(new String(codes, 0, i)).fileToDownload(file).hasUuid(false).disableDefaultParameters(true).build();
    }

    public void a(final AssetEntity assetEntity, final Request.Callbacks callbacks) {
        if (assetEntity == null || callbacks == null) {
            return;
        }
        String tag = CertUtils.decodeStringWithKeys("", (short) (SeedKeyProviderB.seed() ^ 0x1edb), (short) (SeedKeyProviderB.seed() ^ 0x263e));
        short messageKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffef65);
        int[] codes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasMore()) {
            int nextChar = stringCursor.nextChar();
            CharDecoder charDecoder = CharDecoder.of(nextChar);
            codes[i] = charDecoder.fromCode(messageKey + messageKey + messageKey + i + charDecoder.codeOf(nextChar));
            i++;
        }
        InstabugSDKLogger.d(tag, new String(codes, 0, i));
        Request request = a(assetEntity);
        this.a.doRequestOnSameThread(3, request, new Request.Callbacks<RequestResponse, Throwable>() {
            @Override
            public void onFailed(Throwable th) {
                StringBuilder sb = new StringBuilder();
                short errorKey = (short) (IntSource.nextValue() ^ 0x4613);
                int[] errorCodes = new int["".length()];
                StringCursor errorCursor = new StringCursor("");
                int i2 = 0;
                while (errorCursor.hasMore()) {
                    int nextChar2 = errorCursor.nextChar();
                    CharDecoder charDecoder2 = CharDecoder.of(nextChar2);
                    errorCodes[i2] = charDecoder2.fromCode(charDecoder2.codeOf(nextChar2) - (KeyTable.keys[i2 % KeyTable.keys.length] ^ errorKey + i2));
                    i2++;
                }
                String errorMessage = sb.append(new String(errorCodes, 0, i2)).append(th.getMessage()).toString();
                short errorTagKey = (short) (RandomSource3.nextInt2() ^ 0xffff8e1b);
                short errorTagOffset = (short) (RandomSource3.nextInt2() ^ 0xffffc870);
                int[] errorTagCodes = new int["".length()];
                StringCursor errorTagCursor = new StringCursor("");
                int i3 = 0;
                while (errorTagCursor.hasMore()) {
                    int nextChar3 = errorTagCursor.nextChar();
                    CharDecoder charDecoder3 = CharDecoder.of(nextChar3);
                    errorTagCodes[i3] = charDecoder3.fromCode(errorTagKey + i3 + charDecoder3.codeOf(nextChar3) - errorTagOffset);
                    i3++;
                }
                InstabugSDKLogger.e(new String(errorTagCodes, 0, i3), errorMessage);
                callbacks.onFailed(th);
            }

            @Override
            public void onSucceeded(RequestResponse requestResponse) {
                if (requestResponse != null) {
                    String statusMessage = KeyTable.decodeValue("", (short) (RegisterBank.getHashSeed() ^ 0xffffe05b)) + requestResponse.getResponseCode();
                    String successTag = FileCacheUtilKt.decodeText("", (short) (SeededRandom.nextInt3() ^ 0x1072));
                    InstabugSDKLogger.d(successTag, statusMessage);
                    StringBuilder sb = new StringBuilder();
                    short bodyKey = (short) (RandomSource3.nextInt2() ^ 0xffffe0f3);
                    int[] bodyCodes = new int["".length()];
                    StringCursor bodyCursor = new StringCursor("");
                    int i2 = 0;
                    while (bodyCursor.hasMore()) {
                        int nextChar2 = bodyCursor.nextChar();
                        CharDecoder charDecoder2 = CharDecoder.of(nextChar2);
                        bodyCodes[i2] = charDecoder2.fromCode(charDecoder2.codeOf(nextChar2) - (bodyKey + bodyKey + bodyKey + i2));
                        i2++;
                    }
                    InstabugSDKLogger.v(successTag, sb.append(new String(bodyCodes, 0, i2)).append(requestResponse.getResponseBody()).toString());
                    callbacks.onSucceeded(assetEntity);
                }
            }
        });
    }

    public static b a() {
        if (b == null) {
            b = new b();
        }
        return b;
    }
}
