package com.instabug.library.diagnostics.diagnostics_db.migration;

import android.database.sqlite.SQLiteDatabase;

import com.instabug.library.core.InstabugCore;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import app.integrity.CertificateUtils;
import app.integrity.KeySource;

public final class DiagnosticsDbMigrator {
    public static final DiagnosticsDbMigrator instance = new DiagnosticsDbMigrator();

    private final DiagnosticsMigrationV3 createMigrator(SQLiteDatabase database) {
        return new DiagnosticsMigrationV3(database);
    }

    public static final void createSchema(SQLiteDatabase database) {
        MigrationScripts.applyCoreSchema(database);
    }

    public static final void upgradeSchema(SQLiteDatabase database) {
        MigrationScripts.runMigrations(database);
    }

    public static final void migrateToVersion(SQLiteDatabase database, int targetVersion) {
        SQLiteDatabase db2 = database;
        if (db2 == null) {
            return;
        }
        Throwable failure = null;
        try {
            instance.createMigrator(db2).migrate(targetVersion);
        } catch (Throwable th) {
            failure = th;
        }
        Throwable exceptionOrNullimpl = failure;
        if (exceptionOrNullimpl != null) {
            MigrationScripts.runMigrations(db2);
            InstabugCore.reportError(exceptionOrNullimpl, CertificateUtils.decryptString("", (short) (KeySource.getKey() ^ 1890), (short) (KeySource.getKey() ^ 17208)) + targetVersion);
        }
    }
}
