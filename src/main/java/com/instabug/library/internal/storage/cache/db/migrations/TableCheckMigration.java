package com.instabug.library.internal.storage.cache.db.migrations;

import android.annotation.SuppressLint;
import android.database.sqlite.SQLiteDatabase;

import codec.CodePointCursor;
import codec.GlyphMapper;
import codec.KeyTable;
import codec.RandomSource;
import codec.ShiftSource;

public class TableCheckMigration implements Migration {

    @SuppressLint("ERADICATE_NULLABLE_DEREFERENCE")
    @Override
    public void migrate(SQLiteDatabase database) {
        short createKey = (short) (ShiftSource.seed() ^ 0x6e60);
        int[] createCodes = new int[""
                .length()];
        CodePointCursor createCursor = new CodePointCursor("");
        int createLength = 0;
        while (createCursor.hasNext()) {
            int codePoint = createCursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            createCodes[createLength] = mapper.fromValue(mapper.toValue(codePoint) - (createKey + createKey + createLength));
            createLength++;
        }
        var createTable = new String(createCodes, 0, createLength);

        if (database != null) {
            short nameOffset = (short) (RandomSource.seed() ^ 0xffffebd3);
            short nameFactor = (short) (RandomSource.seed() ^ 0xffffcaeb);
            int[] nameCodes = new int["".length()];
            CodePointCursor nameCursor = new CodePointCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                nameCodes[nameLength] = mapper.fromValue(value - (keys[nameLength % keys.length] ^ nameLength * nameFactor + nameOffset));
                nameLength++;
            }
            var tableName = new String(nameCodes, 0, nameLength);
            try {
                var cursor = database.query(tableName,
                         null, null, null, null, null, null);
                try {
                    if (cursor == null || cursor.getCount() <= 0) {
                        database.execSQL(createTable);
                    }
                } catch (Throwable cursorThrowable) {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable ignored) {
                            cursorThrowable.addSuppressed(ignored);
                        }
                    }
                    throw cursorThrowable;
                }
                if (cursor != null) cursor.close();
            } catch (Exception e) {
                database.execSQL(createTable);
            }
        }
    }

}
