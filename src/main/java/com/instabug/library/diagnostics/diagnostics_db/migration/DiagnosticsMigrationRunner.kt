package com.instabug.library.diagnostics.diagnostics_db.migration

import android.database.sqlite.SQLiteDatabase
import com.instabug.library.core.InstabugCore
import app.reflect.Entropy
import app.reflect.ReflectiveCalls

object DiagnosticsMigrationRunner {
    @JvmStatic
    fun createTables(db: SQLiteDatabase?) {
        MigrationUtils.runCleanupStatements(db)
    }

    @JvmStatic
    fun runMigration(db: SQLiteDatabase?, version: Int) {
        if (db != null) {
            runCatching {
                createMigrationTask(db).migrate(version)
            }.onFailure { throwable ->
                MigrationUtils.cleanUpDatabase(db)
                InstabugCore.reportError(
                    throwable,
                    ReflectiveCalls.decode(
                        "",
                        (Entropy.seed() xor 0x59c2).toShort(),
                        (Entropy.seed() xor 0x1081).toShort()
                    ) + version
                )
            }
        }
    }

    private fun createMigrationTask(db: SQLiteDatabase) = MigrationV3(db)

    @JvmStatic
    fun rollbackTables(db: SQLiteDatabase?) {
        MigrationUtils.cleanUpDatabase(db)
    }
}
