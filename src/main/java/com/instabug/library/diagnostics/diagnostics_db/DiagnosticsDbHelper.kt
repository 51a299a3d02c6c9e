package com.instabug.library.diagnostics.diagnostics_db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.instabug.library.diagnostics.diagnostics_db.migration.DiagnosticsDbMigrator
import app.integrity.IntSource
import integrity.SingleKeyDecoder

/**
 * Diagnostics DB Helper
 *
 * SQLiteOpenHelper class responsible for creating and updating the diagnostics database
 *
 */
class DiagnosticsDbHelper(context: Context?) : SQLiteOpenHelper(
    context,
    SingleKeyDecoder.decode("", (IntSource.value() xor 0x9f2).toShort()).ifEmpty { null },
    null,
    3
) {

    companion object {}

    override fun onCreate(db: SQLiteDatabase) {
        DiagnosticsDbMigrator.createSchema(db)
    }

    override fun onConfigure(db: SQLiteDatabase?) {
        super.onConfigure(db)
        db?.setForeignKeyConstraintsEnabled(true)
    }


    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        DiagnosticsDbMigrator.migrateToVersion(db, oldVersion)
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
    }

    override fun onDowngrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        DiagnosticsDbMigrator.upgradeSchema(db)
    }

}
