package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import integrity.RandomSource;
import app.integrity.CharDecoder;
import app.integrity.StringCursor;

public class OffsetExecMigration implements Migration {
    @Override
    public void migrate(SQLiteDatabase database) {
        // decode the protected statement
        short _sr_key = (short)((int)0xfffff322 ^ RandomSource.nextInt());
        short _sr_key2 = (short)((int)0xffff902c ^ RandomSource.nextInt());
        int[] _sr_arr = new int["".length()];
        StringCursor _sr_it = new StringCursor("");
        int _sr_idx = 0;
        while (_sr_it.hasMore()) {
            int _sr_cp = _sr_it.nextChar();
            CharDecoder _sr_dec = CharDecoder.of(_sr_cp);
            int _sr_off = _sr_dec.offsetOf(_sr_cp);
            _sr_arr[_sr_idx] = _sr_dec.shift(_sr_off - (_sr_key + _sr_idx) + _sr_key2);
            _sr_idx++;
        }
        String sql = new String(_sr_arr, 0, _sr_idx);
        database.execSQL(sql);
    }
}
