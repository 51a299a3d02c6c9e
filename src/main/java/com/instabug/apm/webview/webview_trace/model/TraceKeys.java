package com.instabug.apm.webview.webview_trace.model;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public abstract class TraceKeys {
    public static final String[] keys;

    static {
        short firstKey = (short) (SeededRandom.nextInt() ^ 0x422d);
        // Decodes the obfuscated key character by character
        int[] codePoints = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasMore()) {
            int codePoint = stringCursor.nextChar();
            CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
            codePoints[i] = charDecoder.fromValue(charDecoder.toValue(codePoint) - (firstKey + firstKey + firstKey + i));
            i++;
        }
        String secondEntry = new String(codePoints, 0, i);
        short secondKey = (short) (IntSource.get() ^ 0x3416);
        short thirdKey = (short) (IntSource.get() ^ 0xd8d);
        // Decodes the obfuscated key character by character
        int[] codePoints2 = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int i2 = 0;
        while (stringCursor2.hasMore()) {
            int codePoint2 = stringCursor2.nextChar();
            CharDecoder charDecoder2 = CharDecoder.forCodePoint(codePoint2);
            codePoints2[i2] = charDecoder2.fromValue(charDecoder2.toValue(codePoint2) - (secondKey + i2) + thirdKey);
            i2++;
        }
        String[] entries = new String[3];
        String thirdEntry = new String(codePoints2, 0, i2);
        entries[0] = CertUtils.decodeStringWithKeys("", (short) (IntSource.get() ^ 0x120f), (short) (IntSource.get() ^ 0x588b));
        entries[1] = secondEntry;
        entries[2] = thirdEntry;
        keys = entries;
    }

    public static final String[] getKeys() {
        return keys;
    }
}
