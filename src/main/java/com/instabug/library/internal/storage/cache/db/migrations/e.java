package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.StringCursor;

public class e implements c {

    @Override
    public void a(SQLiteDatabase database) {
        short base = (short) (RegisterBank.seed() ^ 0xffffeed9);
        short step = (short) (RegisterBank.seed() ^ 0xffffda7a);
        int[] codePoints = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        // Decode the statement one code point at a time.
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codePoints[length] = decoder.charAt(decoder.indexOf(codePoint) - (length * step ^ base));
            length++;
        }
        database.execSQL(new String(codePoints, 0, length));
    }
}
