package com.instabug.bug.utils;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.StringCursor;

public abstract class RegexReplacer {
    public static String replaceRegex(String source, String replacement) {
        // decode the obfuscated pattern
        short key = (short) (KeySource.nextInt() ^ 0x5b1b);
        short step = (short) (KeySource.nextInt() ^ 0x2e91);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.toValue(codePoint);
            codePoints[length] = decoder.fromValue((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length * step) + value);
            length++;
        }
        return source.replaceAll(new String(codePoints, 0, length), replacement);
    }
}
