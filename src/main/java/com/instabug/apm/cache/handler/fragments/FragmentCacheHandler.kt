package com.instabug.apm.cache.handler.fragments

import android.content.ContentValues
import android.database.Cursor
import com.instabug.apm.cache.model.CachedSpan
import com.instabug.apm.di.ServiceLocator
import com.instabug.apm.fragment.model.FragmentTiming
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper
import integrity.AmberKey
import integrity.BirchKey
import integrity.CedarKey
import app.integrity.CharDecoder
import integrity.DuneKey
import integrity.EmberKey
import integrity.FernKey
import integrity.GroveKey
import integrity.JarUtils
import app.integrity.KeyTable
import app.integrity.MiscUtil
import integrity.MixDecoder
import integrity.OffsetDecoder
import integrity.ShiftDecoder
import app.integrity.StringCursor

internal class FragmentCacheHandler : FragmentsCacheManager {

    override fun loadFragments(sessionId: Long): List<CachedSpan> {
        val list = arrayListOf<CachedSpan>()
        var cursor: Cursor? = null
        runCatching {
            val db = getDatabase() ?: return@runCatching
            val selection = KeyTable.decode("", (AmberKey.value() xor 0xbd5).toShort())
            val selectionArgs = arrayOf(sessionId.toString())
            val table = ShiftDecoder.decode(
                "",
                (BirchKey.value() xor 0xffff8c73.toInt()).toShort(),
                (BirchKey.value() xor 0xffff84de.toInt()).toShort()
            )
            cursor = db.query(table, null, selection, selectionArgs, null, null, null)
            while (cursor?.moveToNext() == true) {
                cursor?.let { list.add(readFragment(it)) }
            }
        }.also {
            // The cursor is closed whether or not reading succeeded
            cursor?.close()
        }.onFailure {
            val logger = getLogger()
            val prefix = MixDecoder.decode("", (CedarKey.value() xor 0xffffe2f8.toInt()).toShort())
            val suffix = OffsetDecoder.decode("", (AmberKey.value() xor 0x244d).toShort())
            logger.e("$prefix$sessionId$suffix${it.message}")
            IBGDiagnostics.reportNonFatal(it, "$prefix$sessionId$suffix${it.message}")
        }

        return list
    }

    override fun saveFragments(
        list: List<FragmentTiming>,
        sessionId: Long
    ) {
        list.forEach {
            insertFragment(it, sessionId)
        }
    }

    private fun readFragment(cursor: Cursor): CachedSpan {
        // Decodes the id column name
        val idKey = (DuneKey.value() xor 0x7303).toShort()
        val idStep = (DuneKey.value() xor 0x2651).toShort()
        val idChars = IntArray("".length)
        val idReader = StringCursor("")
        var idLength = 0
        while (idReader.hasNext()) {
            val point = idReader.next()
            val codec = CharDecoder.forCodePoint(point)
            val decoded = codec.decode(point)
            idChars[idLength] = codec.encode(
                (KeyTable.keys[idLength % KeyTable.keys.size] xor (idKey + idKey + idLength * idStep)) + decoded
            )
            idLength++
        }
        val id = cursor.getLong(
            cursor.getColumnIndexOrThrow(
                String(idChars, 0, idLength)
            )
        )
        val sessionId = cursor.getLong(
            cursor.getColumnIndexOrThrow(
                KeyTable.decodeColumn("", (CedarKey.value() xor 0xffff99a2.toInt()).toShort())
            )
        )
        val name = cursor.getString(
            cursor.getColumnIndexOrThrow(
                KeyTable.decodeName("", (EmberKey.value() xor 0xffffd547.toInt()).toShort())
            )
        )
        val startMicro = cursor.getLong(
            cursor.getColumnIndexOrThrow(
                MiscUtil.decodeText("", (FernKey.value() xor 0xfffffad2.toInt()).toShort())
            )
        )
        // Decodes the end time column name
        val endKey = (FernKey.value() xor 0xffffc412.toInt()).toShort()
        val endOffset = (FernKey.value() xor 0xffff9349.toInt()).toShort()
        val endChars = IntArray("".length)
        val endReader = StringCursor("")
        var endLength = 0
        while (endReader.hasNext()) {
            val point = endReader.next()
            val codec = CharDecoder.forCodePoint(point)
            endChars[endLength] = codec.encode(endKey + endLength + codec.decode(point) - endOffset)
            endLength++
        }
        val endMicro = cursor.getLong(
            cursor.getColumnIndexOrThrow(
                String(endChars, 0, endLength)
            )
        )
        return CachedSpan(id, name, startMicro, endMicro, sessionId)
    }

    private fun getLogger(): InternalLogger = ServiceLocator.getInternalLogger()

    private fun insertFragment(fragment: FragmentTiming, sessionId: Long) {
        runCatching {
            val db = getDatabase() ?: return
            val contentValues = ContentValues().apply {
                put(KeyTable.decodeKey("", (DuneKey.value() xor 0x5306).toShort()), fragment.name)

                // Decodes the session id column name
                val sessionKey = (GroveKey.value() xor 0x2d40).toShort()
                val sessionOffset = (GroveKey.value() xor 0x33c4).toShort()
                val sessionChars = IntArray("".length)
                val sessionReader = StringCursor("")
                var sessionLength = 0
                while (sessionReader.hasNext()) {
                    val point = sessionReader.next()
                    val codec = CharDecoder.forCodePoint(point)
                    sessionChars[sessionLength] =
                        codec.encode(codec.decode(point) - (sessionKey + sessionLength) + sessionOffset)
                    sessionLength++
                }
                put(String(sessionChars, 0, sessionLength), sessionId)

                // Decodes the start time column name
                val startKey = (CedarKey.value() xor 0xffffdfc9.toInt()).toShort()
                val startOffset = (CedarKey.value() xor 0xfffff9b3.toInt()).toShort()
                val startChars = IntArray("".length)
                val startReader = StringCursor("")
                var startLength = 0
                while (startReader.hasNext()) {
                    val point = startReader.next()
                    val codec = CharDecoder.forCodePoint(point)
                    startChars[startLength] =
                        codec.encode(codec.decode(point) - (startKey + startLength) - startOffset)
                    startLength++
                }
                put(String(startChars, 0, startLength), fragment.startTime)

                // Decodes the end time column name
                val endKey = (FernKey.value() xor 0xffff9e4c.toInt()).toShort()
                val endChars = IntArray("".length)
                val endReader = StringCursor("")
                var endLength = 0
                while (endReader.hasNext()) {
                    val point = endReader.next()
                    val codec = CharDecoder.forCodePoint(point)
                    endChars[endLength] = codec.encode(endKey + endKey + endKey + endLength + codec.decode(point))
                    endLength++
                }
                put(String(endChars, 0, endLength), fragment.endTime)
            }
            // Decodes the table name
            val tableKey = (FernKey.value() xor 0xffff9356.toInt()).toShort()
            val tableStep = (FernKey.value() xor 0xfffff59e.toInt()).toShort()
            val tableChars = IntArray("".length)
            val tableReader = StringCursor("")
            var tableLength = 0
            while (tableReader.hasNext()) {
                val point = tableReader.next()
                val codec = CharDecoder.forCodePoint(point)
                tableChars[tableLength] =
                    codec.encode(codec.decode(point) - ((tableLength * tableStep) xor tableKey.toInt()))
                tableLength++
            }
            db.insert(
                String(tableChars, 0, tableLength),
                null,
                contentValues
            )
        }.onFailure {
            val logger = getLogger()
            val prefix = JarUtils.transformText(
                "",
                (BirchKey.value() xor 0xffff83a8.toInt()).toShort(),
                (BirchKey.value() xor 0xffffbaa2.toInt()).toShort()
            )
            val suffixKey = (FernKey.value() xor 0xffffe80b.toInt()).toShort()
            val suffixStep = (FernKey.value() xor 0xffffe7c8.toInt()).toShort()
            val suffixChars = IntArray("".length)
            val suffixReader = StringCursor("")
            var suffixLength = 0
            while (suffixReader.hasNext()) {
                val point = suffixReader.next()
                val codec = CharDecoder.forCodePoint(point)
                suffixChars[suffixLength] = codec.encode(
                    codec.decode(point) -
                        (KeyTable.keys[suffixLength % KeyTable.keys.size] xor (suffixLength * suffixStep + suffixKey))
                )
                suffixLength++
            }
            val suffix = String(suffixChars, 0, suffixLength)
            logger.e("$prefix${fragment.name}$suffix${it.message}")
            IBGDiagnostics.reportNonFatal(it, "$prefix${fragment.name}$suffix${it.message}")
        }
    }

    private fun getDatabase(): SQLiteDatabaseWrapper? {
        return ServiceLocator.getDatabaseManager()?.openDatabase()
    }
}
