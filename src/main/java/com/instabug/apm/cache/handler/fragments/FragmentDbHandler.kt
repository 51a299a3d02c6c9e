package com.instabug.apm.cache.handler.fragments

import android.content.ContentValues
import android.database.Cursor
import app.integrity.CharCodec
import app.integrity.CipherTable
import app.integrity.CodePointCursor
import app.integrity.KeyProvider
import app.integrity.LabelDecoder
import app.integrity.MaskProvider
import app.integrity.MessageDecoder
import app.integrity.NonceProvider
import app.integrity.OffsetProvider
import app.integrity.PadProvider
import app.integrity.PhraseDecoder
import app.integrity.SaltProvider
import app.integrity.SeedProvider
import app.integrity.ShiftProvider
import app.integrity.SymbolDecoder
import app.integrity.TextDecoder
import app.integrity.TokenDecoder
import app.integrity.WordDecoder
import com.instabug.apm.cache.model.CachedTrace
import com.instabug.apm.fragment.model.FragmentInfo
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.library.SpanIDProvider
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.internal.storage.cache.db.DatabaseManager
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper

internal class FragmentDbHandler(
    private val logger: InternalLogger,
    private val databaseManager: DatabaseManager,
    private val spanIdProvider: SpanIDProvider
) : FragmentCacheStore {


    override fun insertFragment(fragmentInfo: FragmentInfo): Long? {
        val errorPrefix = buildString {
            // Table, column and message texts are decoded code point by code point at runtime.
            val seed = (KeyProvider.value() xor 0xffffd38a.toInt()).toShort()
            val step = (KeyProvider.value() xor 0xfffff0a1.toInt()).toShort()
            val codePoints = IntArray("".length)
            val input = CodePointCursor("")
            var index = 0
            while (input.hasNext()) {
                val codePoint = input.next()
                val codec = CharCodec.of(codePoint)
                codePoints[index] = codec.encode(
                    codec.decode(codePoint) - (CipherTable.table[index % CipherTable.table.size] xor (index * step + seed))
                )
                index++
            }
            append(String(codePoints, 0, index))
            append(fragmentInfo.name)
            append(CipherTable.decode("", (OffsetProvider.value() xor 0xfffffd33.toInt()).toShort()))
        }
        return runCatching {
            val db = openWrapper()
            val contentVals = ContentValues().apply {
                put(
                    WordDecoder.decode(
                        "",
                        (SeedProvider.value() xor 0x7956).toShort(),
                        (SeedProvider.value() xor 0x1fbd).toShort()
                    ),
                    fragmentInfo.name
                )
                val titleColumn = run {
                    val salt = (SeedProvider.value() xor 0x3696).toShort()
                    val codePoints = IntArray("".length)
                    val input = CodePointCursor("")
                    var index = 0
                    while (input.hasNext()) {
                        val codePoint = input.next()
                        val codec = CharCodec.of(codePoint)
                        codePoints[index] = codec.encode((salt.toInt() xor index) + codec.decode(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                put(titleColumn, fragmentInfo.title)
                val spanIdColumn = run {
                    val key = (ShiftProvider.value() xor 0x52a4).toShort()
                    val codePoints = IntArray("".length)
                    val input = CodePointCursor("")
                    var index = 0
                    while (input.hasNext()) {
                        val codePoint = input.next()
                        val codec = CharCodec.of(codePoint)
                        codePoints[index] = codec.encode(codec.decode(codePoint) - (key.toInt() xor index))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                put(spanIdColumn, currentSpanId())
            }
            val table = run {
                val seed = (SeedProvider.value() xor 0x1698).toShort()
                val step = (SeedProvider.value() xor 0x7507).toShort()
                val codePoints = IntArray("".length)
                val input = CodePointCursor("")
                var index = 0
                while (input.hasNext()) {
                    val codePoint = input.next()
                    val codec = CharCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    codePoints[index] = codec.encode(
                        (CipherTable.table[index % CipherTable.table.size] xor (seed + seed + index * step)) + decoded
                    )
                    index++
                }
                String(codePoints, 0, index)
            }
            db.insert(table, null, contentVals)
        }.onFailure {
            logError(errorPrefix, it)
        }.getOrNull()
    }

    override fun getFragments(sessionId: String): List<CachedTrace> {
        val parsed = mutableListOf<CachedTrace>()
        var cursor: Cursor? = null
        runCatching {
            val db = openWrapper()
            val table = run {
                val seed = (PadProvider.value() xor 0x5a40).toShort()
                val codePoints = IntArray("".length)
                val input = CodePointCursor("")
                var index = 0
                while (input.hasNext()) {
                    val codePoint = input.next()
                    val codec = CharCodec.of(codePoint)
                    codePoints[index] = codec.encode(seed + seed + index + codec.decode(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            val selection = TokenDecoder.decode("", (SeedProvider.value() xor 0x74b7).toShort())
            cursor = db.query(
                table,
                null,
                selection,
                arrayOf(sessionId),
                null,
                null,
                null
            )
            while (cursor?.moveToNext() == true) {
                parsed.add(readFragment(cursor!!))
            }
        }.also {
            cursor?.close()
        }.onFailure {
            logError(
                PhraseDecoder.decode(
                    "",
                    (NonceProvider.value() xor 0x6009).toShort(),
                    (NonceProvider.value() xor 0x45e8).toShort()
                ),
                it
            )
        }
        return parsed.toList()
    }

    override fun deleteFragment(fragmentName: String, startTime: Int): Int? {
        return runCatching {
            val db = openWrapper()
            val table = TextDecoder.decode(
                "",
                (KeyProvider.value() xor 0xffffddc7.toInt()).toShort(),
                (KeyProvider.value() xor 0xfffffa3f.toInt()).toShort()
            )
            val whereClause = run {
                val seed = (SeedProvider.value() xor 0x6694).toShort()
                val codePoints = IntArray("".length)
                val input = CodePointCursor("")
                var index = 0
                while (input.hasNext()) {
                    val codePoint = input.next()
                    val codec = CharCodec.of(codePoint)
                    codePoints[index] = codec.encode(seed + seed + seed + index + codec.decode(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            db.delete(
                table,
                whereClause,
                arrayOf(fragmentName, fragmentName, startTime.toString())
            )
        }.onFailure {
            logError(
                MessageDecoder.decode(
                    "",
                    (KeyProvider.value() xor 0xffffd833.toInt()).toShort(),
                    (KeyProvider.value() xor 0xffffd594.toInt()).toShort()
                ),
                it
            )
        }.getOrNull()
    }

    override fun updateFragment(sessionId: String): Int {
        return runCatching {
            val values = ContentValues().apply {
                val sessionColumn = run {
                    val shift = (ShiftProvider.value() xor 0x2969).toShort()
                    val step = (ShiftProvider.value() xor 0x48f2).toShort()
                    val codePoints = IntArray("".length)
                    val input = CodePointCursor("")
                    var index = 0
                    while (input.hasNext()) {
                        val codePoint = input.next()
                        val codec = CharCodec.of(codePoint)
                        codePoints[index] = codec.encode(codec.decode(codePoint) - ((index * step) xor shift.toInt()))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                put(sessionColumn, sessionId)
            }
            val db = openWrapper()
            val table = LabelDecoder.decode(
                "",
                (SaltProvider.value() xor 0xffffa20f.toInt()).toShort(),
                (SaltProvider.value() xor 0xffffab05.toInt()).toShort()
            )
            val whereClause = run {
                val seed = (MaskProvider.value() xor 0xffff9e0f.toInt()).toShort()
                val step = (MaskProvider.value() xor 0xffff83db.toInt()).toShort()
                val codePoints = IntArray("".length)
                val input = CodePointCursor("")
                var index = 0
                while (input.hasNext()) {
                    val codePoint = input.next()
                    val codec = CharCodec.of(codePoint)
                    codePoints[index] = codec.encode(
                        codec.decode(codePoint) - (CipherTable.table[index % CipherTable.table.size] xor (index * step + seed))
                    )
                    index++
                }
                String(codePoints, 0, index)
            }
            db.update(table, values, whereClause, arrayOf(currentSpanId()))
        }.getOrElse {
            val message = run {
                val seed = (MaskProvider.value() xor 0xffffcaca.toInt()).toShort()
                val codePoints = IntArray("".length)
                val input = CodePointCursor("")
                var index = 0
                while (input.hasNext()) {
                    val codePoint = input.next()
                    val codec = CharCodec.of(codePoint)
                    codePoints[index] = codec.encode(codec.decode(codePoint) - (seed + index))
                    index++
                }
                String(codePoints, 0, index)
            }
            logError(message, it)
            0
        }
    }

    override fun deleteAll() {
        runCatching {
            val db = openWrapper()
            val table = CipherTable.unmask("", (OffsetProvider.value() xor 0xffffb23a.toInt()).toShort())
            db.delete(table, null, null)
        }.onFailure {
            logError(SymbolDecoder.decode("", (OffsetProvider.value() xor 0xfffff89e.toInt()).toShort()), it)
        }
    }

    override fun deleteBySpanId() {
        runCatching {
            val db = openWrapper()
            val table = WordDecoder.decode(
                "",
                (NonceProvider.value() xor 0x45ad).toShort(),
                (NonceProvider.value() xor 0x4bf2).toShort()
            )
            val whereClause = run {
                val salt = (PadProvider.value() xor 0x5771).toShort()
                val codePoints = IntArray("".length)
                val input = CodePointCursor("")
                var index = 0
                while (input.hasNext()) {
                    val codePoint = input.next()
                    val codec = CharCodec.of(codePoint)
                    codePoints[index] = codec.encode((salt.toInt() xor index) + codec.decode(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            db.delete(table, whereClause, arrayOf(currentSpanId()))
        }.onFailure {
            val message = run {
                val key = (MaskProvider.value() xor 0xffffe1ae.toInt()).toShort()
                val codePoints = IntArray("".length)
                val input = CodePointCursor("")
                var index = 0
                while (input.hasNext()) {
                    val codePoint = input.next()
                    val codec = CharCodec.of(codePoint)
                    codePoints[index] = codec.encode(codec.decode(codePoint) - (key.toInt() xor index))
                    index++
                }
                String(codePoints, 0, index)
            }
            logError(message, it)
        }
    }

    override fun deleteById(id: Int) {
        runCatching {
            val db = openWrapper()
            val table = CipherTable.reveal("", (PadProvider.value() xor 0x5e7a).toShort())
            val whereClause = run {
                val seed = (SeedProvider.value() xor 0xad1).toShort()
                val offset = (SeedProvider.value() xor 0x34c0).toShort()
                val codePoints = IntArray("".length)
                val input = CodePointCursor("")
                var index = 0
                while (input.hasNext()) {
                    val codePoint = input.next()
                    val codec = CharCodec.of(codePoint)
                    codePoints[index] = codec.encode(codec.decode(codePoint) - (seed + index) + offset)
                    index++
                }
                String(codePoints, 0, index)
            }
            db.delete(table, whereClause, arrayOf(id.toString()))
        }.onFailure {
            logError(
                TextDecoder.decode(
                    "",
                    (ShiftProvider.value() xor 0x232f).toShort(),
                    (ShiftProvider.value() xor 0x6c25).toShort()
                ),
                it
            )
        }
    }

    private fun readFragment(cursor: Cursor): CachedTrace {
        val traceIdColumn =
            cursor.getColumnIndexOrThrow(TokenDecoder.decode("", (MaskProvider.value() xor 0xffffce58.toInt()).toShort()))
        val traceId = cursor.getLong(traceIdColumn)
        val nameColumn = cursor.getColumnIndexOrThrow(
            run {
                val seed = (KeyProvider.value() xor 0xffffa363.toInt()).toShort()
                val offset = (KeyProvider.value() xor 0xffffcefc.toInt()).toShort()
                val codePoints = IntArray("".length)
                val input = CodePointCursor("")
                var index = 0
                while (input.hasNext()) {
                    val codePoint = input.next()
                    val codec = CharCodec.of(codePoint)
                    codePoints[index] = codec.encode(seed + index + codec.decode(codePoint) - offset)
                    index++
                }
                String(codePoints, 0, index)
            }
        )
        val traceName = cursor.getString(nameColumn)
        val startTimeColumn =
            cursor.getColumnIndexOrThrow(SymbolDecoder.decode("", (OffsetProvider.value() xor 0xfffffd95.toInt()).toShort()))
        val traceStartTime = cursor.getLong(startTimeColumn)
        return CachedTrace(traceId, traceName, traceStartTime)
    }


    companion object {

    }

    private fun logError(prefix: String, throwable: Throwable) {
        val message = "$prefix ${throwable.message}"
        logger.e(message)
        IBGDiagnostics.reportNonFatal(throwable, message)
    }

    private fun currentSpanId(): String = spanIdProvider.spanId

    private fun openWrapper(): SQLiteDatabaseWrapper =
        databaseManager.openDatabase()

}
