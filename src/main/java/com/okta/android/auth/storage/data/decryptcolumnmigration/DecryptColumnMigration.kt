package com.okta.android.auth.storage.data.decryptcolumnmigration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticKeyManager

class DecryptColumnMigration(
    @JvmField val keyManagerGetter: RoomAgnosticKeyManagerGetter
) : Migration(-1, -1) {

    override fun migrate(database: SupportSQLiteDatabase) {
        keyManagerGetter.get(database)
    }

    fun interface RoomAgnosticKeyManagerGetter {
        fun get(db: SupportSQLiteDatabase): RoomAgnosticKeyManager
    }
}
