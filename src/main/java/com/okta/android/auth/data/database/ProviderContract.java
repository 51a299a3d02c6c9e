package com.okta.android.auth.data.database;

import app.integrity.CertificateUtils;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import integrity.RandomSource;

/**
 * Class for keeping track of ContentProvider and database attributes.
 */
public final class ProviderContract {

    /**
     * SQLite database version.
     */
    public static final int DB_VERSION = 3;

    /**
     * Database name.
     */
    public static final String DB_NAME;

    static {
        int nameMask = ~1264820829 & 0x356aee95 | ~896200341 & 0x4b63a25d;
        int nameKey = (nameMask | 0x81f6c3c4) & (~nameMask | ~-2114534460);
        int nameSalt = IntSource.getIntValue() ^ 0x695defcc;
        int firstSeed = RandomSource.nextInt();
        int secondSeed = RandomSource.nextInt();
        DB_NAME = CertificateUtils.decryptStringAlt("", (short) (~nameKey & firstSeed | ~firstSeed & nameKey), (short) (~nameSalt & secondSeed | ~secondSeed & nameSalt));
    }

    /**
     * ContentProvider authority.
     */
    public static final String AUTHORITY;

    static {
        int authorityMask = ~1718927561 & 0x596d5ed0 | ~1500339920 & 0x6674c0c9;
        int authorityKey = ~-1058659090 & authorityMask | ~authorityMask & 0xc0e624ee;
        int authoritySeed = RandomSource.nextInt();
        AUTHORITY = KeyTable.decodeSuffix("", (short) ((authoritySeed | authorityKey) & (~authoritySeed | ~authorityKey)));
    }
}
