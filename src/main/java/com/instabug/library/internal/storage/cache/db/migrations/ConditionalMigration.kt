package com.instabug.library.internal.storage.cache.db.migrations

import android.database.sqlite.SQLiteDatabase
import codec.CharMapper
import codec.OffsetSource
import codec.PairDecoder
import codec.SaltSource
import app.reflect.TextCursor
import com.instabug.library.internal.storage.cache.db.SchemaInspector

internal class ConditionalMigration : Migration {
    override fun migrate(database: SQLiteDatabase) {
        val key = (OffsetSource.get() xor 0xc90).toShort().toInt()
        val step = (OffsetSource.get() xor 0x5da5).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = TextCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val mapper = CharMapper.of(ch)
            codes[index] = mapper.encode(((index * step) xor key) + mapper.decode(ch))
            index++
        }
        // Nothing to do when the schema check already succeeds
        if (SchemaInspector.doesTableExist(
                database,
                String(codes, 0, index),
                PairDecoder.decodeShifted(
                    "",
                    (SaltSource.get() xor 0xffffa0b0.toInt()).toShort(),
                    (SaltSource.get() xor 0xffff8c92.toInt()).toShort(),
                ),
            )
        ) return

        val queryKey = (SaltSource.get() xor 0xffffe551.toInt()).toShort().toInt()
        val queryCodes = IntArray("".length)
        val queryCursor = TextCursor("")
        var queryIndex = 0
        while (queryCursor.hasNext()) {
            val ch = queryCursor.next()
            val mapper = CharMapper.of(ch)
            queryCodes[queryIndex] = mapper.encode(queryKey + queryKey + queryKey + queryIndex + mapper.decode(ch))
            queryIndex++
        }
        val createSQLQuery = String(queryCodes, 0, queryIndex)
        database.execSQL(createSQLQuery)
    }
}
