package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.instabug.library.internal.storage.cache.db.contract.apm.ApmAppFlowEntry;
import com.instabug.library.internal.storage.cache.db.contract.apm.ApmAppFlowTableAttributeEntry;

import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.StringCursor;
import app.integrity.KeyTable;

public final class AppFlowMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        if (db != null) {
            createAppFlowTables(db);
            createLegacyTables(db);
        }
    }

    private final void createLegacyTables(SQLiteDatabase db) {
        short key1 = (short) (RegisterBank.getHashSeed() ^ 0xffffce90);
        short key2 = (short) (RegisterBank.getHashSeed() ^ 0xffffdf36);
        int[] codes = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codes[length] = decoder.fromValue((length * key2 ^ key1) + decoder.toValue(codePoint));
            length++;
        }
        db.execSQL(new String(codes, 0, length));
        short key3 = (short) (RegisterBank.getHashSeed() ^ 0xffffd459);
        short key4 = (short) (RegisterBank.getHashSeed() ^ 0xffffb0e6);
        int[] codes2 = new int[""
                .length()];
        StringCursor cursor2 = new StringCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codes2[length2] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.KEYS[length2 % KeyTable.KEYS.length] ^ length2 * key4 + key3));
            length2++;
        }
        db.execSQL(new String(codes2, 0, length2));
    }

    private final void createAppFlowTables(SQLiteDatabase db) {
        db.execSQL(ApmAppFlowEntry.INSTANCE.getCREATE_TABLE_QUERY());
        db.execSQL(ApmAppFlowTableAttributeEntry.INSTANCE.getCREATE_TABLE_QUERY());
    }
}
