package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

public class CompositeMigration implements Migration {

    public final Migration[] migrations;

    public CompositeMigration(Migration... migrations) {
        this.migrations = migrations;
    }

    @Override
    public void migrate(SQLiteDatabase db) {
        if (migrations.length == 0) {
            new ApmDatabaseMigration().migrate(db);
            return;
        }
        for (Migration migration : migrations) {
            migration.migrate(db);
        }
    }
}
