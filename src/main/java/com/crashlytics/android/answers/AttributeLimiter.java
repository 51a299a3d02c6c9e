package com.crashlytics.android.answers;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Logger;

import java.util.Locale;
import java.util.Map;

import app.reflect.KeyTable;
import app.reflect.ProtocolUtils;
import app.reflect.Mapper2;
import app.reflect.LongTable;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;

public class AttributeLimiter {
    public final int maxAttributeCount;
    public final int maxValueLength;
    public boolean strictMode;

    public AttributeLimiter(int maxAttributeCount, int maxValueLength, boolean strictMode) {
        this.maxAttributeCount = maxAttributeCount;
        this.maxValueLength = maxValueLength;
        this.strictMode = strictMode;
    }

    private void handleException(RuntimeException exception) {
        if (this.strictMode) {
            throw exception;
        }
        Logger logger = Fabric.getLogger();
        String tag = ProtocolUtils.decode("", (short) (LongTable.key() ^ 0xf25), (short) (LongTable.key() ^ 0x5a49));
        // Decode the log message one code point at a time.
        short messageKey = (short) (RandomSource2.key() ^ 0x5b4d);
        int[] messageChars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forChar(codePoint);
            messageChars[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (messageKey + length));
            length++;
        }
        logger.e(tag, new String(messageChars, 0, length), exception);
    }

    public boolean isLimitExceeded(Map<String, Object> values, String newKey) {
        if (values.size() < this.maxAttributeCount || values.containsKey(newKey)) {
            return false;
        }
        // Decode the message format one code point at a time.
        short formatKey = (short) (Entropy.key() ^ 0x25e4);
        int[] formatChars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forChar(codePoint);
            formatChars[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (formatKey ^ length));
            length++;
        }
        handleException(new IllegalArgumentException(String.format(Locale.US, new String(formatChars, 0, length), new Object[]{Integer.valueOf(this.maxAttributeCount)})));
        return true;
    }

    public boolean rejectNull(Object object, String identifier) {
        if (object != null) {
            return false;
        }
        handleException(new NullPointerException(identifier + ApkUtil.decode("", (short) (MersenneRandom.key() ^ 0xffffbd30))));
        return true;
    }

    public String truncate(String value) {
        if (value.length() <= this.maxValueLength) {
            return value;
        }
        // Decode the message format one code point at a time.
        short baseKey = (short) (Prng.key() ^ 0x14a4);
        short stepKey = (short) (Prng.key() ^ 0x7bc5);
        int[] formatChars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forChar(codePoint);
            int offset = mapper.toOffset(codePoint);
            short[] table = KeyTable.VALUES;
            formatChars[length] = mapper.fromOffset(offset - (table[length % table.length] ^ length * stepKey + baseKey));
            length++;
        }
        handleException(new IllegalArgumentException(String.format(Locale.US, new String(formatChars, 0, length), new Object[]{Integer.valueOf(this.maxValueLength)})));
        return value.substring(0, this.maxValueLength);
    }
}
