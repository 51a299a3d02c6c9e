package com.instabug.library.diagnostics.diagnostics_db.migration

import android.database.sqlite.SQLiteDatabase
import com.instabug.library.internal.storage.cache.dbv2.migration.a_2
import com.instabug.library.internal.storage.cache.dbv2.migration.b_2
import app.reflect.u13a5u41f
import app.reflect.u1d4
import app.reflect.u3bfu5d7
import app.reflect.u3c2u41f

internal class MigrationV2(val database: SQLiteDatabase) : a_2(database) {
    override fun c(): Int = 2

    override fun b(): b_2? {
        return null
    }

    override fun a() {
        a {
            database.execSQL(
                u13a5u41f.`_҃`(
                    "",
                    (u3bfu5d7.亰() xor 0x1a5).toShort(),
                    (u3bfu5d7.亰() xor 0x4d43).toShort()
                )
            )
            database.execSQL(
                u3c2u41f.Ꭴ(
                    "",
                    (u1d4.亰() xor 0xffffb69b.toInt()).toShort(),
                    (u1d4.亰() xor 0xffffe4a5.toInt()).toShort()
                )
            )
        }
    }
}
