package com.okta.android.auth.core;

import com.google.common.io.BaseEncoding;

import java.util.Locale;

/**
 * Base32 (RFC 4648) decoding of the shared secrets that authenticator keys are typed or scanned as: case, spaces,
 * dashes and padding are ignored.
 */
public final class Base32String {

    private Base32String() {
    }

    public static byte[] decode(String encoded) throws DecodingException {
        String cleaned = encoded.trim().replace(" ", "").replace("-", "").toUpperCase(Locale.US);
        while (cleaned.endsWith("=")) {
            cleaned = cleaned.substring(0, cleaned.length() - 1);
        }
        if (cleaned.isEmpty()) {
            return new byte[0];
        }
        try {
            return BaseEncoding.base32().omitPadding().decode(cleaned);
        } catch (IllegalArgumentException e) {
            throw new DecodingException(e.getMessage());
        }
    }

    public static class DecodingException extends Exception {
        public DecodingException(String message) {
            super(message);
        }
    }
}
