package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.reflect.Mapper2;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;

public class ShiftedStatementMigration implements Migration {
    @Override
    public void migrate(SQLiteDatabase sqLiteDatabase) {
        // decode the obfuscated statement character by character
        short key = (short) (RandomSource2.nextInt() ^ 0x4f61);
        short step = (short) (RandomSource2.nextInt() ^ 0x5d2d);
        int[] codePoints = new int[""
                .length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codePoints[index] = mapper.toChar(mapper.toInt(codePoint) - (index * step ^ key));
            index++;
        }
        sqLiteDatabase.execSQL(new String(codePoints, 0, index));
    }
}
