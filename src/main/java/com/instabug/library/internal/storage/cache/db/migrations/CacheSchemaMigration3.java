package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MaskSource;
import app.integrity.OffsetSource;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class CacheSchemaMigration3 implements Migration {

    @Override
    public void migrate(SQLiteDatabase database) {
        if (database == null) {
            return;
        }

        database.execSQL(CertificateUtils.decryptString("",
                (short) (SeededRandom.nextInt() ^ 0x78db), (short) (SeededRandom.nextInt() ^ 0x7978)));

        database.execSQL(KeyTable.decodeStatement("", (short) (KeySource.nextInt() ^ 0xffff8ab7)));

        database.execSQL(KeyTable.decodeQuery("", (short) (MaskSource.nextInt() ^ 0xffffd664)));

        // The last statement is decoded code point by code point
        short key = (short) (OffsetSource.nextInt() ^ 0x347);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codePoints[count] = decoder.fromValue(decoder.toValue(codePoint)
                    - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ key + count));
            count++;
        }
        database.execSQL(new String(codePoints, 0, count));
    }
}
