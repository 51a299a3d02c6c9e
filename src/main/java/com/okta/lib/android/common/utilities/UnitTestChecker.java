package com.okta.lib.android.common.utilities;

import android.os.Build;

import app.integrity.CertUtils;
import app.integrity.SeededRandom;

public class UnitTestChecker {
    /**
     * Compares {@link Build#FINGERPRINT}, ignoring case, against a decoded value.
     *
     * @return true if the fingerprint matches, otherwise false
     */
    public static boolean isUnitTest() {
        return CertUtils.decode("",
                (short) (SeededRandom.nextInt3() ^ 0x629a),
                (short) (SeededRandom.nextInt3() ^ 0x15))
                .equalsIgnoreCase(Build.FINGERPRINT);
    }
}
