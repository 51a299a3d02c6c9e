package com.instabug.bug.utils;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;

import app.reflect.ApkUtil;
import app.reflect.Entropy;
import app.reflect.Prng;

public abstract class Base64Utils {

    /**
     * To decode a string encoded with base64 encoding.
     *
     * @param encoded The String needs to be decoded.
     * @return The decoded String.
     */
    public static String decodeBase64(@NonNull String encoded) {
        return new String(Base64.decode(encoded, Base64.NO_WRAP), Charset.forName(ApkUtil.decodeString("", (short) (Entropy.nextInt() ^ 0x4bf4))));
    }

    /**
     * To encode a string with base64 encoding.
     *
     * @param original The original string needs to be encoded.
     * @return The result of the encoding.
     */
    public static String encodeBase64(@NonNull String original) {
        return Base64.encodeToString(original.getBytes(Charset.forName(ApkUtil.decodeName("", (short) (Prng.nextSeedInt() ^ 0x574)))), Base64.NO_WRAP);
    }
}
