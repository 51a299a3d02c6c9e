package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.integrity.SeedKeyProviderB;
import app.integrity.ApkSignatureUtils;

public class SimpleSqlMigration implements Migration {
    @Override
    public void migrate(SQLiteDatabase db) {
        db.execSQL(ApkSignatureUtils.decode("",
                (short) (SeedKeyProviderB.seed() ^ 0x4be0), (short) (SeedKeyProviderB.seed() ^ 0xfa3)));
    }
}
