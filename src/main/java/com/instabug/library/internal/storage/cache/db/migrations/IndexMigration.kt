package com.instabug.library.internal.storage.cache.db.migrations

import android.database.sqlite.SQLiteDatabase
import app.integrity.KeyTable
import integrity.SeedTheta
import integrity.SeedZeta

class IndexMigration : Migration {

    override fun migrate(database: SQLiteDatabase) {
        database.execSQL(KeyTable.restore("", (SeedZeta.value() xor 0xffffc62d.toInt()).toShort()))
        database.execSQL(KeyTable.reveal("", (SeedTheta.value() xor 0x6323).toShort()))
    }
}
