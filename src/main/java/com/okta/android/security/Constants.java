package com.okta.android.security;

import app.integrity.CharDecoder;
import integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.IntSource;

public class Constants {
    public static final String SECURITY_PREFS;

    static {
        int seed = IntSource.nextInt();
        int mixed = (seed | 0x695de457) & (~seed | ~1767760983);
        int entropy = RandomSource2.getEntropyInt();
        short key = (short) ((entropy | mixed) & (~entropy | ~mixed));
        int[] chars = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int length = 0;

        while (stringCursor.hasMore()) {
            int codePoint = stringCursor.nextChar();
            CharDecoder charDecoder = CharDecoder.of(codePoint);
            int decoded = charDecoder.decodeChar(codePoint);
            int offset = key + key;
            int carry = length;

            // Bitwise addition of the current position to the offset
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }

            chars[length] = charDecoder.encodeChar(decoded - offset);
            int increment = 1;

            // Bitwise increment of the position
            while (increment != 0) {
                int next = length ^ increment;
                increment = (length & increment) << 1;
                length = next;
            }
        }

        SECURITY_PREFS = new String(chars, 0, length);
    }
}
