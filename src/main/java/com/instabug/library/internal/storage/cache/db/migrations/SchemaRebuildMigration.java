package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.KeyTable;

public class SchemaRebuildMigration implements Migration {

    private void rebuildSchema(SQLiteDatabase db) {
        db.execSQL(ZipEocdReader.transformText("", (short) (RegisterBank.getHashSeed() ^ -1671), (short) (RegisterBank.getHashSeed() ^ -24071)));
        short entropyInt = (short) (RandomSource2.getEntropyInt() ^ -15885);
        short entropyInt2 = (short) (RandomSource2.getEntropyInt() ^ -28275);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasMore()) {
            int nextChar = stringCursor.nextChar();
            CharDecoder of = CharDecoder.of(nextChar);
            iArr[i] = of.decodeChar(of.getOffset(nextChar) - (KeyTable.keys[i % KeyTable.keys.length] ^ ((i * entropyInt2) + entropyInt)));
            i++;
        }
        db.execSQL(new String(iArr, 0, i));
        db.execSQL(KeyTable.decodeKeyShort("", (short) (RegisterBank.getHashSeed() ^ -13487)));
        short entropyInt3 = (short) (RandomSource3.nextInt2() ^ -10925);
        short entropyInt4 = (short) (RandomSource3.nextInt2() ^ -19962);
        int[] iArr2 = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int i2 = 0;
        while (stringCursor2.hasMore()) {
            int nextChar2 = stringCursor2.nextChar();
            CharDecoder of2 = CharDecoder.of(nextChar2);
            iArr2[i2] = of2.decodeChar(i2 + entropyInt3 + of2.getOffset(nextChar2) + entropyInt4);
            i2++;
        }
        db.execSQL(new String(iArr2, 0, i2));
    }

    @Override
    public void migrate(SQLiteDatabase db) {
        rebuildSchema(db);
    }
}
