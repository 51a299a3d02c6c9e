package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.integrity.FileCacheUtilKt;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.CertUtils;

public class MultiStatementMigration implements Migration {
    @Override
    public void migrate(SQLiteDatabase database) {
        database.execSQL(CertUtils.decodePair("",
                (short)((int)0xffffc5c1 ^ RandomSource3.nextInt2()), (short)((int)0xfffffe56 ^ RandomSource3.nextInt2())));
        database.execSQL(FileCacheUtilKt.decode("",
                (short)((int)0xffff99c1 ^ RandomSource2.getEntropyInt())));
    }
}
