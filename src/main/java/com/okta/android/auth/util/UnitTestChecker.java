/*
 * Reports whether Build.FINGERPRINT equals, ignoring case, a marker string decoded at run time.
 * isUnitTest derives a key from SeededRandom.seed() and passes it with the encoded literal to
 * decodeString.
 */
package com.okta.android.auth.util;

import android.os.Build;

import integrity.CharCodec;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

/**
 * Compares the device build fingerprint against an encoded marker string.
 */
public class UnitTestChecker {

    /**
     * Decodes an obfuscated marker string letter by letter and compares it with
     * Build.FINGERPRINT, ignoring case.
     *
     * @return true if the build fingerprint matches the decoded marker, false otherwise
     */
    public static boolean isUnitTest() {
        short k1 = (short) (SeededRandom.seed() ^ 0x7906);

        return decodeString(",*\u001e,*$#54,'", k1).equalsIgnoreCase(Build.FINGERPRINT);
    }

    private static String decodeString(String encoded, short k){
        int[] arr = new int[encoded.length()];
        StringCursor cursor = new StringCursor(encoded);
        // i counts the characters actually read, so the final String uses only the filled part of
        // the array.
        int i = 0;
        while(cursor.hasNext()){
            arr[i] = cursor.nextChar();
            CharCodec cs = CharCodec.forChar(arr[i]);
            // Each code is lowered by 3k plus its index; for example, with k of 2, the character
            // at index 4 moves down by 10 in its CharCodec.
            arr[i] = cs.charOf(cs.codeOf(arr[i]) - (k + k + k + i));
            i++;
        }
        return new String(arr, 0, i);
    }
}
