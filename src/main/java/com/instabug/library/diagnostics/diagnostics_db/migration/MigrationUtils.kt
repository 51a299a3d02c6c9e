package com.instabug.library.diagnostics.diagnostics_db.migration

import android.database.sqlite.SQLiteDatabase
import com.instabug.library.core.InstabugCore
import com.instabug.library.diagnostics.diagnostics_db.o
import com.instabug.library.internal.storage.DiskUtils
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import app.reflect.___7
import app.reflect._u41f
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u3bfu5d7
import app.reflect.u42du5d7
import app.reflect.u43fu5d7
import app.reflect.u44a
import app.reflect.u44du41f
import app.reflect.u4e4bu41f
import app.reflect.u5d9u5d7
import app.reflect.u5da
import app.reflect.ue16
import app.reflect.ue19u41f

/**
 * Executes the statement built for the given name and logs it.
 */
fun executeWithLog(sql: String, database: SQLiteDatabase) {
    val key = (ue16.亱() xor 0xffffd217.toInt()).toShort()
    val codes = IntArray("".length)
    val reader = u44a("")
    var index = 0
    while (reader.ҁ()) {
        val code = reader.Щ()
        val mapper = u3bdu5d7.___12(code)
        codes[index] = mapper.П(key + key + index + mapper.щ(code))
        index++
    }
    database.execSQL(String(codes, 0, index) + sql)
    InstabugSDKLogger.v(
        _u41f.ŭ(
            "",
            (u43fu5d7.___22() xor 0xfffff22e.toInt()).toShort(),
            (u43fu5d7.___22() xor 0xffffc023.toInt()).toShort()
        ),
        u4e4bu41f.й("", (u3bf.ρ() xor 0xffffa3d2.toInt()).toShort()) + sql
    )
}

fun runCleanupStatements(database: SQLiteDatabase?) {
    database ?: return
    runCatching {
        database.execSQL(o.a.c())
        database.execSQL(
            u4e4bu41f.乍(
                "",
                (u3bfu5d7.亰() xor 0x4d3a).toShort(),
                (u3bfu5d7.亰() xor 0x1af9).toShort()
            )
        )
        database.execSQL(
            ue19u41f.आ(
                "",
                (u3bf.ρ() xor 0xffffae50.toInt()).toShort(),
                (u3bf.ρ() xor 0xffff983c.toInt()).toShort()
            )
        )
        val key = (ue16.亱() xor 0xffffded9.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = u44a("")
        var index = 0
        while (reader.ҁ()) {
            val code = reader.Щ()
            val mapper = u3bdu5d7.___12(code)
            val value = mapper.щ(code)
            val keys = ___7.Ҁ
            codes[index] = mapper.П(value - (keys[index % keys.size].toInt() xor (key + index)))
            index++
        }
        database.execSQL(String(codes, 0, index))
        database.execSQL(u44du41f.Ꭲ("", (u5da.乊() xor 0x24a0).toShort()))
    }.onFailure {
        val msg = constructErrorMessage(null, it)
        InstabugCore.reportError(it, msg)
        val key = (u42du5d7.י() xor 0x74d9).toShort()
        val codes = IntArray("".length)
        val reader = u44a("")
        var index = 0
        while (reader.ҁ()) {
            val code = reader.Щ()
            val mapper = u3bdu5d7.___12(code)
            codes[index] = mapper.П(mapper.щ(code) - (key + key + key + index))
            index++
        }
        InstabugSDKLogger.e(String(codes, 0, index), msg, it)
    }
}

fun cleanUpTables(database: SQLiteDatabase?): Result<Unit>? {
    database ?: return null
    return runCatching {
        database.rawQuery(
            _u41f.___13("", (u3bfu5d7.亰() xor 0x1dac).toShort()),
            null,
        ).use { cursor ->
            val tables = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                val table = cursor.getString(0)
                tables.add(table)
            }
            tables.forEach { table ->
                // Only tables lacking the expected name prefix are dropped
                val firstKey = (u42du5d7.י() xor 0x573f).toShort()
                val secondKey = (u42du5d7.י() xor 0x7fee).toShort()
                val codes = IntArray("".length)
                val reader = u44a("")
                var index = 0
                while (reader.ҁ()) {
                    val code = reader.Щ()
                    val mapper = u3bdu5d7.___12(code)
                    codes[index] = mapper.П(((index * secondKey) xor firstKey.toInt()) + mapper.щ(code))
                    index++
                }
                if (table.startsWith(String(codes, 0, index)).not()) {
                    executeWithLog(table, database)
                }
            }
        }
    }.onFailure {
        val msg = constructErrorMessage(null, it)
        InstabugCore.reportError(it, msg)
        val firstKey = (u5d9u5d7.___23() xor 0x6ddf).toShort()
        val secondKey = (u5d9u5d7.___23() xor 0x5e57).toShort()
        val codes = IntArray("".length)
        val reader = u44a("")
        var index = 0
        while (reader.ҁ()) {
            val code = reader.Щ()
            val mapper = u3bdu5d7.___12(code)
            val value = mapper.щ(code)
            val keys = ___7.Ҁ
            codes[index] = mapper.П(
                (keys[index % keys.size].toInt() xor (firstKey + firstKey + index * secondKey)) + value
            )
            index++
        }
        InstabugSDKLogger.e(String(codes, 0, index), msg, it)
    }
}

/**
 * Deletes the non-fatal state files and cleans up the database, suppressing errors.
 */
fun cleanUpDatabase(database: SQLiteDatabase?) {
    runCatching {
        DiskUtils.deleteNonfatalStateFiles()
        cleanUpTables(database)
        runCleanupStatements(database)
    }.onFailure {
        val tag = u44du41f.П("", (u1d4.亰() xor 0xfffff0fc.toInt()).toShort())
        val firstKey = (u5da.乊() xor 0x7491).toShort()
        val secondKey = (u5da.乊() xor 0x262e).toShort()
        val codes = IntArray("".length)
        val reader = u44a("")
        var index = 0
        while (reader.ҁ()) {
            val code = reader.Щ()
            val mapper = u3bdu5d7.___12(code)
            codes[index] = mapper.П(mapper.щ(code) - ((index * secondKey) xor firstKey.toInt()))
            index++
        }
        InstabugSDKLogger.e(tag, String(codes, 0, index))
    }
}
