package com.instabug.bug.utils;

import androidx.annotation.NonNull;

import java.util.regex.Pattern;

import app.reflect.ProtocolUtils;
import app.reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public abstract class RegexUtils {

    /**
     * @param str         String whose matches of the built-in pattern get replaced
     * @param replacement The replacement for every match
     * @return String after replacing the matching patterns in the input String {@code str}
     */
    public static String replaceRegex(String str, String replacement) {
        short patternKey = (short) (RandomSource.getShort() ^ 0xffffabf7);
        short patternOffset = (short) (RandomSource.getShort() ^ 0xfffff207);
        int[] patternChars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            patternChars[length] = mapper.toChar(patternKey + length + mapper.toIndex(codePoint) + patternOffset);
            length++;
        }
        return str.replaceAll(new String(patternChars, 0, length), replacement);
    }

    /**
     * @param input: the input which you want to check
     * @return: true if the trimmed input matches the built-in pattern, otherwise false
     */
    public static boolean matchesPattern(@NonNull String input) {
        if (input == null) return false;
        Pattern pattern =
                Pattern.compile(ProtocolUtils.decodeShifted("", (short) (SeedSource.nextSeedInt() ^ 0xffffc8cc)));
        return pattern.matcher(input.trim()).matches();
    }
}
