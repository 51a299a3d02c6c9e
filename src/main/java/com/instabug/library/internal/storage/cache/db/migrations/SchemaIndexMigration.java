package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.integrity.SeedKeyProviderB;
import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.ReflectiveInvoker3;

public final class SchemaIndexMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        if (db != null) {
            createSchema(db);
        }
        if (db != null) {
            createIndex(db);
        }
    }

    private final void createSchema(SQLiteDatabase db) {
        short key = (short) (RandomSource3.nextInt2() ^ 0xffffd4f7);
        int[] codes = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codes[length] = decoder.fromValue(key + key + key + length + decoder.toValue(codePoint));
            length++;
        }
        db.execSQL(new String(codes, 0, length));
    }

    private final void createIndex(SQLiteDatabase db) {
        db.execSQL(ReflectiveInvoker3.decode("",
                (short) (SeedKeyProviderB.nextSeed() ^ 0x3264), (short) (SeedKeyProviderB.nextSeed() ^ 0x7c71)));
    }
}
