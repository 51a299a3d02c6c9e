package com.instabug.commons.session

import android.database.Cursor

import com.instabug.commons.models.Incident
import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.storage.cache.dbv2.IBGContentValues
import com.instabug.library.internal.storage.cache.dbv2.IBGCursor
import com.instabug.library.internal.storage.cache.dbv2.IBGDbManager
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg
import com.instabug.library.internal.storage.cache.dbv2.args
import com.instabug.library.internal.storage.cache.dbv2.asArgs
import com.instabug.library.internal.storage.cache.dbv2.joinToArgs
import com.instabug.library.internal.storage.cache.dbv2.kDelete
import com.instabug.library.internal.storage.cache.dbv2.kQuery
import com.instabug.library.internal.storage.cache.dbv2.selection
import com.instabug.library.util.InstabugSDKLogger

import app.integrity.CharDecoder
import integrity.CodeUnmasker
import integrity.KeySeed
import app.integrity.KeyTable
import integrity.MaskSeed
import integrity.NonceSeed
import integrity.OffsetSeed
import integrity.SaltSeed
import integrity.SeedSource
import integrity.ShiftSeed
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.StringRestorer
import integrity.StringUnmasker
import integrity.TextDecoder
import integrity.TextRestorer
import integrity.TextUnscrambler

/**
 * Database-backed implementation of [SessionStore].
 *
 * Table, column and message strings are kept encoded and decoded at runtime.
 * A failing operation is logged and reported, and a fallback value is returned instead.
 */
internal class IncidentDbStore : SessionStore {

    private fun getDbManager(): IBGDbManager = IBGDbManager.getInstance()

    /**
     * Reads a [Cursor] into a list of [IncidentEntry] records,
     * closing it when done. Returns an empty list when there is no cursor.
     */
    private fun readAllRecords(cursor: IBGCursor?): List<IncidentEntry> =
        cursor?.use { c ->
            buildList {
                while (c.moveToNext()) {
                    add(readRecord(c))
                }
            }
        }.orEmpty()

    /**
     * Reads a record from a cursor. Assumes the cursor is valid and positioned at the record.
     */
    private fun readRecord(cursor: Cursor): IncidentEntry = with(cursor) {
        val timestamp = getLong(getColumnIndexOrThrow(TextUnscrambler.unscramble("", (SaltSeed.next() xor 0x60b0).toShort())))
        val localPathColumn = run {
            val first = (SeedSource.next() xor 0xffffb056.toInt()).toShort().toInt()
            val second = (SeedSource.next() xor 0xffffb73c.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val chars = StringCursor("")
            var index = 0
            while (chars.hasNext()) {
                val codePoint = chars.next()
                val decoder = CharDecoder.of(codePoint)
                codes[index] = decoder.encode(first + index + decoder.decode(codePoint) - second)
                index++
            }
            String(codes, 0, index)
        }
        val localPath = getString(getColumnIndexOrThrow(localPathColumn))
        val uidColumn = run {
            val key = (ShiftSeed.next() xor 0xffffd42d.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val chars = StringCursor("")
            var index = 0
            while (chars.hasNext()) {
                val codePoint = chars.next()
                val decoder = CharDecoder.of(codePoint)
                codes[index] = decoder.encode(decoder.decode(codePoint) - (key + key + index))
                index++
            }
            String(codes, 0, index)
        }
        val uid = getString(getColumnIndexOrThrow(uidColumn))
        val typeColumn = run {
            val key = (SeedSource.next() xor 0xffff94be.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val chars = StringCursor("")
            var index = 0
            while (chars.hasNext()) {
                val codePoint = chars.next()
                val decoder = CharDecoder.of(codePoint)
                val decoded = decoder.decode(codePoint)
                codes[index] = decoder.encode((KeyTable.KEYS[index % KeyTable.KEYS.size] xor key + key + index) + decoded)
                index++
            }
            String(codes, 0, index)
        }
        val typeName = getString(getColumnIndexOrThrow(typeColumn))
        val type = Incident.Type.valueOf(typeName)
        val durationColumn = run {
            val first = (MaskSeed.next() xor 0xffffafb1.toInt()).toShort().toInt()
            val second = (MaskSeed.next() xor 0xffffcef6.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val chars = StringCursor("")
            var index = 0
            while (chars.hasNext()) {
                val codePoint = chars.next()
                val decoder = CharDecoder.of(codePoint)
                codes[index] = decoder.encode(decoder.decode(codePoint) - (first + index) + second)
                index++
            }
            String(codes, 0, index)
        }
        val duration = getInt(getColumnIndexOrThrow(durationColumn))
        IncidentEntry(localPath, uid, type, duration, timestamp)
    }

    override fun insert(entry: IncidentEntry) {
        val message = run {
            val key = (SaltSeed.next() xor 0x5389).toShort().toInt()
            val codes = IntArray("".length)
            val chars = StringCursor("")
            var index = 0
            while (chars.hasNext()) {
                val codePoint = chars.next()
                val decoder = CharDecoder.of(codePoint)
                codes[index] = decoder.encode(decoder.decode(codePoint) - (key + key + index))
                index++
            }
            String(codes, 0, index)
        }
        resultOrFallback({
            val dbManager = getDbManager()
            val tableName = run {
                val first = (SeedSource.next() xor 0xffffb9ed.toInt()).toShort().toInt()
                val second = (SeedSource.next() xor 0xffff9b13.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val chars = StringCursor("")
                var index = 0
                while (chars.hasNext()) {
                    val codePoint = chars.next()
                    val decoder = CharDecoder.of(codePoint)
                    codes[index] = decoder.encode(first + index + decoder.decode(codePoint) - second)
                    index++
                }
                String(codes, 0, index)
            }
            dbManager.insert(tableName, null, toContentValues(entry))
            Unit
        }, Unit, message)
    }

    override fun deleteByTypeAndId(id: String, type: Incident.Type, status: Int) {
        val message = run {
            val first = (SeedSource.next() xor 0xfffff62e.toInt()).toShort().toInt()
            val second = (SeedSource.next() xor 0xffffe192.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val chars = StringCursor("")
            var index = 0
            while (chars.hasNext()) {
                val codePoint = chars.next()
                val decoder = CharDecoder.of(codePoint)
                codes[index] = decoder.encode(decoder.decode(codePoint) - (index * second xor first))
                index++
            }
            String(codes, 0, index)
        }
        resultOrFallback({
            val dbManager = getDbManager()
            val tableName = TextRestorer.restore(
                "",
                (NonceSeed.next() xor 0x3a31).toShort(),
                (NonceSeed.next() xor 0x72cb).toShort()
            )
            val selection = CodeUnmasker.unmask(
                "",
                (ShiftSeed.next() xor 0xffffbde7.toInt()).toShort(),
                (ShiftSeed.next() xor 0xffffd866.toInt()).toShort()
            )
            val idArg = IBGWhereArg(id, true)
            val typeArg = IBGWhereArg(type.name, true)
            val fixedValue = run {
                val key = (OffsetSeed.next() xor 0xffff8392.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val chars = StringCursor("")
                var index = 0
                while (chars.hasNext()) {
                    val codePoint = chars.next()
                    val decoder = CharDecoder.of(codePoint)
                    codes[index] = decoder.encode(key + key + key + index + decoder.decode(codePoint))
                    index++
                }
                String(codes, 0, index)
            }
            dbManager.kDelete(
                tableName,
                selection,
                listOf(
                    idArg,
                    typeArg,
                    IBGWhereArg(fixedValue, true),
                    IBGWhereArg(status.toString(), true),
                ),
            )
            Unit
        }, Unit, message)
    }

    override fun queryByIds(ids: List<Any>): List<IncidentEntry> = resultOrFallback(
        {
            val cursor = getDbManager()
                .kQuery(
                    KeyTable.decode("", (KeySeed.next() xor 0x3a5b).toShort()),
                    whereClause = selectionFor(ids),
                )
            readAllRecords(cursor)
        },
        emptyList(),
        KeyTable.unmask("", (OffsetSeed.next() xor 0xffffe7e5.toInt()).toShort())
    )

    override fun deleteByIds(entries: List<Any>) {
        resultOrFallback(
            {
                val whereClause = selectionFor(entries)
                getDbManager()
                    .kDelete(
                        KeyTable.unmask("", (OffsetSeed.next() xor 0xffffc683.toInt()).toShort()),
                        whereClause.selection,
                        whereClause.args
                    )
                Unit
            },
            Unit,
            TextUnscrambler.unscramble("", (ShiftSeed.next() xor 0xffff9c68.toInt()).toShort())
        )
    }

    override fun update(id: String, newValue: String?, type: Incident.Type, status: Int) {
        val message = StringUnmasker.unmask(
            "",
            (ShiftSeed.next() xor 0xffffd3fc.toInt()).toShort(),
            (ShiftSeed.next() xor 0xffff88ea.toInt()).toShort()
        ) + newValue
        resultOrFallback(
            {
                val dbManager = getDbManager()
                val tableName = run {
                    val key = (OffsetSeed.next() xor 0xffffc940.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val chars = StringCursor("")
                    var index = 0
                    while (chars.hasNext()) {
                        val codePoint = chars.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[index] = decoder.encode(decoder.decode(codePoint) - (key + index))
                        index++
                    }
                    String(codes, 0, index)
                }
                val values = IBGContentValues()
                values.put(
                    TextDecoder.decode(
                        "",
                        (ShiftSeed.next() xor 0xffffda40.toInt()).toShort(),
                        (ShiftSeed.next() xor 0xffff90ac.toInt()).toShort()
                    ),
                    newValue,
                    true
                )
                val statusColumn = run {
                    val key = (OffsetSeed.next() xor 0xffff90f6.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val chars = StringCursor("")
                    var index = 0
                    while (chars.hasNext()) {
                        val codePoint = chars.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[index] = decoder.encode((key xor index) + decoder.decode(codePoint))
                        index++
                    }
                    String(codes, 0, index)
                }
                values.put(statusColumn, status, true)
                val whereClause = run {
                    val key = (SaltSeed.next() xor 0x6304).toShort().toInt()
                    val codes = IntArray("".length)
                    val chars = StringCursor("")
                    var index = 0
                    while (chars.hasNext()) {
                        val codePoint = chars.next()
                        val decoder = CharDecoder.of(codePoint)
                        codes[index] = decoder.encode(decoder.decode(codePoint) - (key xor index))
                        index++
                    }
                    String(codes, 0, index)
                }
                dbManager.update(
                    tableName,
                    values,
                    whereClause,
                    listOf(IBGWhereArg(id, true), IBGWhereArg(type.name, true))
                )
                Unit
            },
            Unit,
            message
        )
    }

    private fun toContentValues(entry: IncidentEntry): IBGContentValues {
        val values = IBGContentValues()
        values.put(
            StringRestorer.restore(
                "",
                (ShiftSeed.next() xor 0xffffb3a5.toInt()).toShort(),
                (ShiftSeed.next() xor 0xffffb902.toInt()).toShort()
            ),
            entry.timestamp,
            true
        )
        val localPathColumn = run {
            val first = (SeedSource.next() xor 0xfffff23f.toInt()).toShort().toInt()
            val second = (SeedSource.next() xor 0xffffa9d6.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val chars = StringCursor("")
            var index = 0
            while (chars.hasNext()) {
                val codePoint = chars.next()
                val decoder = CharDecoder.of(codePoint)
                codes[index] = decoder.encode(
                    decoder.decode(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.size] xor index * second + first)
                )
                index++
            }
            String(codes, 0, index)
        }
        values.put(localPathColumn, entry.localPath, true)
        values.put(KeyTable.reveal("", (NonceSeed.next() xor 0x17a2).toShort()), entry.uid, true)
        values.put(
            TextDecoder.decode(
                "",
                (MaskSeed.next() xor 0xffffe2ca.toInt()).toShort(),
                (MaskSeed.next() xor 0xffff9bb5.toInt()).toShort()
            ),
            entry.type.name,
            true
        )
        values.put(StringUnmasker.reveal("", (MaskSeed.next() xor 0xffffdc0d.toInt()).toShort()), entry.duration, true)

        return values
    }

    private fun selectionFor(ids: List<Any>): Pair<String, List<IBGWhereArg>> {
        val prefix = run {
            val key = (KeySeed.next() xor 0x643f).toShort().toInt()
            val codes = IntArray("".length)
            val chars = StringCursor("")
            var index = 0
            while (chars.hasNext()) {
                val codePoint = chars.next()
                val decoder = CharDecoder.of(codePoint)
                codes[index] = decoder.encode(decoder.decode(codePoint) - (key xor index))
                index++
            }
            String(codes, 0, index)
        }
        val query = buildString {
            append(prefix)
            append(ids.joinToArgs())
        }
        val args = ids.asArgs()
        return Pair(query, args)
    }

    private fun <T> resultOrFallback(result: () -> T, fallback: T, message: String): T {
        val outcome = runCatching { result() }
        val exception = outcome.exceptionOrNull()

        if (exception != null) {
            InstabugSDKLogger.e(
                StringDecoder.decode(
                    "",
                    (NonceSeed.next() xor 0x5f0f).toShort(),
                    (NonceSeed.next() xor 0x614a).toShort()
                ),
                message,
                exception
            )
            InstabugCore.reportError(exception, message)
            return fallback
        }
        return outcome.getOrThrow()
    }
}
