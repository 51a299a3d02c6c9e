package com.instabug.bug.utils;

import com.instabug.library.core.InstabugCore;

import app.reflect.CryptoHelper;
import app.reflect.Mapper2;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;
import app.reflect.Prng;

public abstract class ColorStringUtils {

    /**
     * Replaces the color pattern with the primary color, then replaces every occurrence of {@code target}.
     *
     * @param extraText   The text to process
     * @param target      The literal text to replace
     * @param replacement The text that replaces {@code target}
     * @return the resulting string
     */
    public static String replaceColor(String extraText, final String target, String replacement) {
        //  Replace the color pattern with the primary color
        extraText = replaceColorPattern(extraText, InstabugCore.getPrimaryColor());

        return replaceLiteral(extraText, target, replacement);
    }

    public static String replaceLiteral(String extraText, final String target, String replacement) {
        extraText = extraText.replace(target, replacement);


        return extraText;
    }

    public static String replaceColorPattern(String extraText, int color) {
        //  only the RGB part of the color is formatted
        String formattedColor = String.format(CryptoHelper.decrypt("",
                (short) (Prng.nextSeedInt() ^ 0x3d40), (short) (Prng.nextSeedInt() ^ 0x16de)), color & 0xFFFFFF);
        short patternKey = (short) (RandomSource2.nextValue() ^ 0x13cc);
        short patternOffset = (short) (RandomSource2.nextValue() ^ 0x44a8);
        int[] patternChars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            patternChars[length] = mapper.toChar(mapper.toIndex(codePoint) - (patternKey + length) - patternOffset);
            length++;
        }
        extraText = extraText.replaceAll(new String(patternChars, 0, length), formattedColor);

        return extraText;
    }
}
