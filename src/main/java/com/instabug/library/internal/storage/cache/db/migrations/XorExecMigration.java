package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.integrity.CharDecoder;
import integrity.RandomSource2;
import app.integrity.StringCursor;

public class XorExecMigration implements Migration {
    @Override
    public void migrate(SQLiteDatabase database) {
        // decode the protected statement
        short _sr_key = (short)((int)0xffff94d3 ^ RandomSource2.getEntropyInt());
        short _sr_key2 = (short)((int)0xfffff22e ^ RandomSource2.getEntropyInt());
        int[] _sr_codes = new int["".length()];
        StringCursor _sr_it = new StringCursor("");
        int _sr_idx = 0;
        while (_sr_it.hasMore()) {
            int _sr_cp = _sr_it.nextChar();
            CharDecoder _sr_dec = CharDecoder.of(_sr_cp);
            int _sr_off = _sr_dec.offsetOf(_sr_cp);
            _sr_codes[_sr_idx] = _sr_dec.shift(_sr_off - (_sr_idx * _sr_key2 ^ _sr_key));
            _sr_idx++;
        }
        String sql = new String(_sr_codes, 0, _sr_idx);
        database.execSQL(sql);
    }
}
