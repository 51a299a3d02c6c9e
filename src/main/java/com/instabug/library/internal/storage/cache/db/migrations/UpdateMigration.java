package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.integrity.RandomSource;
import app.integrity.CharDecoder;
import app.integrity.CertificateUtils;
import app.integrity.StringCursor;
import app.integrity.SeededRandom;

public final class UpdateMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        if (db != null) {
            db.execSQL(CertificateUtils.decodeText("",
                    (short) (SeededRandom.nextInt2() ^ 0x1742)));
            short key = (short) (RandomSource.nextInt() ^ 0xffff8d50);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                codes[length] = decoder.fromValue(decoder.toValue(codePoint) - (key ^ length));
                length++;
            }
            db.execSQL(new String(codes, 0, length));
        }
    }
}
