package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.reflect.Entropy;
import app.reflect.Mapper2;
import app.reflect.RandomSource2;
import app.reflect.ReflectiveCalls;
import app.reflect.TextCursor;

public class SingleStatementMigration implements Migration {
    @Override
    public void migrate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(ReflectiveCalls.decodeString("",
                (short) (RandomSource2.nextInt() ^ 0xa19), (short) (RandomSource2.nextInt() ^ 0x5bfe)));
        // decode the obfuscated statement character by character
        short key = (short) (Entropy.nextInt() ^ 0x5a6e);
        int[] codePoints = new int[""
                .length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codePoints[index] = mapper.toChar(key + key + key + index + mapper.toInt(codePoint));
            index++;
        }
        sqLiteDatabase.execSQL(new String(codePoints, 0, index));
    }
}
