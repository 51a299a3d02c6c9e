package com.google.android.play.core.review.internal;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

/**
 * Digest methods.
 */
public final class zzv {

    public static String zza(byte[] input) {
        short key = (short) (SeedSource.nextSeedInt() ^ 0xffff8092);
        int[] codePoints = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int encoded = cursor.nextChar();
            Mapper2 mapper = Mapper2.forIndex(encoded);
            codePoints[index] = mapper.mapChar(key + key + index + mapper.widthOf(encoded));
            index++;
        }
        String algorithm = new String(codePoints, 0, index);
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
        messageDigest.update(input);
        return Base64.encodeToString(messageDigest.digest(), 11);
    }

}
