package com.instabug.bug.utils;

import com.instabug.library.core.InstabugCore;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public abstract class ColorReplacer {
    /**
     * replaces the decoded pattern with a hex representation of color
     */
    public static String replaceWithHexColor(String content, int color) {
        color = color & 0xFFFFFF;
        String hex = String.format(KeyTable.decodeLabel("", (short) (RandomSource3.nextInt2() ^ 0xffff9629)), color);
        // decode the obfuscated pattern
        short key = (short) (RandomSource.nextInt() ^ 0xfffff139);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.toValue(codePoint);
            codePoints[length] = decoder.fromValue((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length) + value);
            length++;
        }
        return content.replaceAll(new String(codePoints, 0, length), hex);
    }

    /**
     * replaces the decoded pattern with the hex representation of the primary color,
     * then replaces every occurrence of primaryColorFormat with secondColorFormat
     */
    public static String replaceWithPrimaryColor(String content, String primaryColorFormat, String secondColorFormat) {
        final int primaryColor = InstabugCore.getPrimaryColor();
        return replaceLiteral(replaceWithHexColor(content, primaryColor), primaryColorFormat, secondColorFormat);
    }

    public static String replaceLiteral(String content, String literal, String replacement) {
        return content.replace(literal, replacement);
    }
}
