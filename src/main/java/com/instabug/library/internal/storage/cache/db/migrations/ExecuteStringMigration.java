package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.StringCursor;

public class ExecuteStringMigration implements Migration {
    @Override
    public void migrate(SQLiteDatabase database) {
        // decode the protected statement
        short _sr_key = (short)((int)0xffffff72 ^ RegisterBank.getHashSeed());
        int[] _sr_codes = new int["".length()];
        StringCursor _sr_it = new StringCursor("");
        int _sr_idx = 0;
        while (_sr_it.hasMore()) {
            int _sr_cp = _sr_it.nextChar();
            CharDecoder _sr_dec = CharDecoder.of(_sr_cp);
            int _sr_off = _sr_dec.offsetOf(_sr_cp);
            _sr_codes[_sr_idx] = _sr_dec.shift(_sr_key + _sr_idx + _sr_off);
            _sr_idx++;
        }
        String _sr_query = new String(_sr_codes, 0, _sr_idx);
        database.execSQL(_sr_query);
    }
}
