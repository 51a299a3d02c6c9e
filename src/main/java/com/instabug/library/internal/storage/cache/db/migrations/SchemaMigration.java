package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.RandomSource;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public final class SchemaMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        if (db != null) {
            createIndexes(db);
            createTables(db);
        }
    }

    // Wraps the given statement between a decoded prefix and a decoded suffix.
    private final String decryptSql(String obfuscatedQuery) {
        StringBuilder builder = new StringBuilder();
        short key1 = (short) (RandomSource.nextInt() ^ 0xffffbfd4);
        short key2 = (short) (RandomSource.nextInt() ^ 0xffffa5b9);
        int[] prefix = new int[""
                .length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            prefix[prefixLength] = decoder.fromValue(key1 + prefixLength + decoder.toValue(codePoint) - key2);
            prefixLength++;
        }
        builder.append(new String(prefix, 0, prefixLength));
        builder.append(obfuscatedQuery);
        short key3 = (short) (RandomSource3.nextInt2() ^ 0xffffdcbb);
        int[] suffix = new int["".length()];
        StringCursor suffixCursor = new StringCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            suffix[suffixLength] = decoder.fromValue(decoder.toValue(codePoint) - (key3 + key3 + suffixLength));
            suffixLength++;
        }
        builder.append(new String(suffix, 0, suffixLength));
        return builder.toString();
    }

    private final void createTables(SQLiteDatabase db) {
        db.execSQL(decryptSql(FileCacheUtilKt.decode("",
                (short) (IntSource.nextValue() ^ 0xaa8))));
        short key = (short) (KeySource.nextKey() ^ 0x7b06);
        int[] codes = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codes[length] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + key + length));
            length++;
        }
        db.execSQL(decryptSql(new String(codes, 0, length)));
    }

    private final void createIndexes(SQLiteDatabase db) {
        short key1 = (short) (RandomSource.nextInt() ^ 0xffffb3af);
        short key2 = (short) (RandomSource.nextInt() ^ 0xffff852f);
        int[] codes = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codes[length] = decoder.fromValue(decoder.toValue(codePoint) - (key1 + length) + key2);
            length++;
        }
        db.execSQL(new String(codes, 0, length));
    }
}
