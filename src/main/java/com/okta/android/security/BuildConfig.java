package com.okta.android.security;

import integrity.RandomSource;
import app.integrity.CertificateUtils;
import app.integrity.MiscUtil;
import app.integrity.IntSource;

public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME;
    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE;

    static {
        int ret1 = (0x418f6e70 | 0x418f7827) & (~1099918960 | ~1099921447);
        int m = IntSource.nextInt();
        LIBRARY_PACKAGE_NAME = MiscUtil.decodeText("", (short) ((m | ret1) & (~m | ~ret1)));

        BUILD_TYPE = CertificateUtils.decryptStringAlt("", (short) (RandomSource.nextInt() ^ (0x1bb0dd27 ^ 0xe44f48f0)),
                (short) (RandomSource.nextInt() ^ (0x65ba08de ^ 0x9a45a766)));

    }
}
