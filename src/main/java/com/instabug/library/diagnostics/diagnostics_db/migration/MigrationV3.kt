package com.instabug.library.diagnostics.diagnostics_db.migration

import android.database.sqlite.SQLiteDatabase
import com.instabug.library.internal.storage.cache.dbv2.migration.a_2
import com.instabug.library.internal.storage.cache.dbv2.migration.b_2
import app.reflect.u16du41f
import app.reflect.u43fu5d7
import app.reflect.ue16

internal class MigrationV3(val database: SQLiteDatabase) : a_2(database) {
    override fun c(): Int = 3

    override fun b(): b_2? {
        return MigrationV2(database)
    }

    override fun a() {
        a {
            database.execSQL(
                u16du41f.ǔ(
                    "",
                    (u43fu5d7.___22() xor 0xffffe22b.toInt()).toShort(),
                    (u43fu5d7.___22() xor 0xffff9013.toInt()).toShort()
                )
            )
            database.execSQL(
                u16du41f.Ҁ(
                    "",
                    (ue16.亱() xor 0xffff8570.toInt()).toShort()
                )
            )
        }
    }
}
