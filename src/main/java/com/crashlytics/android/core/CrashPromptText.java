package com.crashlytics.android.core;

import android.content.Context;

import io.fabric.sdk.android.services.common.CommonUtils;
import io.fabric.sdk.android.services.settings.PromptSettingsData;

import decoder.CharCodec;
import decoder.CodePointCursor;
import decoder.KeyTable;
import decoder.ResourceKeyDecoder;
import decoder.SeedPool;
import app.reflect.SeedSource;
import decoder.SeedStore;
import decoder.SeedTable;

public class CrashPromptText {
    public final Context context;
    public final PromptSettingsData promptSettings;

    public CrashPromptText(Context context, PromptSettingsData promptSettings) {
        this.context = context;
        this.promptSettings = promptSettings;
    }

    private boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    private String getLocalizedString(String key, String defaultText) {
        final String value = CommonUtils.getStringsFileValue(context, key);
        return valueOrDefault(value, defaultText);
    }

    private String valueOrDefault(String value, String defaultValue) {
        return isEmpty(value) ? defaultValue : value;
    }

    public String getAlwaysSendButtonTitle() {
        String alwaysSendButtonTitle = promptSettings.alwaysSendButtonTitle;
        short key = (short) (SeedStore.value() ^ 0xffffdef8);
        short offset = (short) (SeedStore.value() ^ 0xffffa2ab);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[length] = codec.fromCode(codec.toCode(codePoint) - (key + length) + offset);
            length++;
        }
        return getLocalizedString(new String(codes, 0, length), alwaysSendButtonTitle);
    }

    public String getCancelButtonTitle() {
        String cancelButtonTitle = promptSettings.cancelButtonTitle;
        short key = (short) (SeedSource.value() ^ 0x2531);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            short[] keys = KeyTable.KEYS;
            codes[length] = codec.fromCode(code - (keys[length % keys.length] ^ key + length));
            length++;
        }
        return getLocalizedString(new String(codes, 0, length), cancelButtonTitle);
    }


    public String getMessage() {
        String message = promptSettings.message;
        short key = (short) (SeedPool.value() ^ 0xffff80bd);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            short[] keys = KeyTable.KEYS;
            codes[length] = codec.fromCode((keys[length % keys.length] ^ key + key + length) + code);
            length++;
        }
        return getLocalizedString(new String(codes, 0, length), message);
    }

    public String getSendButtonTitle() {
        String sendButtonTitle = promptSettings.sendButtonTitle;
        return getLocalizedString(ResourceKeyDecoder.decode("", (short) (SeedPool.value() ^ 0xfffff6a1)), sendButtonTitle);
    }

    public String getTitle() {
        String title = promptSettings.title;
        short key = (short) (SeedTable.value() ^ 0xfffffd85);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[length] = codec.fromCode(key + key + length + codec.toCode(codePoint));
            length++;
        }
        return getLocalizedString(new String(codes, 0, length), title);
    }
}
