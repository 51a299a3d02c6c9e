package com.okta.android.auth.data;

import android.util.Base64;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Stream and text helpers of the key stores: closing a key store file and moving key passwords between
 * bytes, Base64 and text in the default charset.
 */
public final class IOUtils {
    private IOUtils() {
    }

    /** Closes the stream; false when it could not be closed. */
    public static boolean closeFileStream(Closeable stream) {
        if (stream == null) {
            return true;
        }
        try {
            stream.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The text as it reads after a round trip through the default charset. */
    public static String encodeToDefaultCharset(String text) {
        if (text == null) {
            return null;
        }
        return new String(text.getBytes(Charset.defaultCharset()), Charset.defaultCharset());
    }

    /** Bytes read as text in the default charset. */
    public static String encodeToDefaultCharset(byte[] bytes) {
        return new String(bytes, Charset.defaultCharset());
    }

    /** Text as bytes in the default charset. */
    public static byte[] decodeToDefaultCharset(String text) {
        return text.getBytes(Charset.defaultCharset());
    }

    /** Bytes as Base64 text without line breaks. */
    public static String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
