package com.instabug.apm.compose.compose_spans.handler

import android.content.ContentValues
import android.database.Cursor
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.internal.storage.cache.db.DatabaseManager
import com.instabug.library.map.Mapper
import com.instabug.library.parse.Parser
import com.instabug.apm.compose.compose_spans.model.SpanRecord
import com.instabug.apm.logger.internal.InternalLogger
import app.integrity.___7
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44f
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

/**
 * Stores compose span records in the local database.
 * Table names, column names, clauses and messages are decoded at runtime from obfuscated data.
 */
internal class b(
    @JvmField val a: DatabaseManager,
    @JvmField val b: Mapper<Pair<SpanRecord, String>, ContentValues>,
    @JvmField val c: Parser<Cursor?, List<SpanRecord>>,
    @JvmField val d: InternalLogger
) : ComposeSpansStorage {

    override fun insertSpan(spanRecord: SpanRecord, networkString: String): Long {
        return try {
            val db = this.a.openDatabase()

            val tableKey = (_u5d7.ח() xor 0xf8a).toShort().toInt()
            val tableCodes = IntArray("".length)
            val tableReader = u44f("")
            var tableLength = 0
            while (tableReader.亲()) {
                val code = tableReader.___21()
                val glyph = u13a0.ח(code)
                tableCodes[tableLength] = glyph.п(
                    glyph.___18(code) - (ue14u44a.ח[tableLength % ue14u44a.ח.size].toInt() xor (tableKey + tableLength))
                )
                tableLength++
            }
            val table = String(tableCodes, 0, tableLength)

            db.insert(
                table,
                null,
                this.b.map(spanRecord to networkString)
            )
        } catch (e: Throwable) {
            a(e)
            -1L
        }
    }

    override fun getSpans(networkString: String): List<SpanRecord>? {
        return try {
            val db = this.a.openDatabase()

            val tableKey = (u3c2u44a.ח() xor 0xffff9e43.toInt()).toShort().toInt()
            val tableCodes = IntArray("".length)
            val tableReader = u44f("")
            var tableLength = 0
            while (tableReader.亲()) {
                val code = tableReader.___21()
                val glyph = u13a0.ח(code)
                tableCodes[tableLength] = glyph.п(glyph.___18(code) - (tableKey + tableKey + tableLength))
                tableLength++
            }
            val table = String(tableCodes, 0, tableLength)

            val selectionKey = (u909u5d7.ח() xor 0x55fd).toShort().toInt()
            val selectionCodes = IntArray("".length)
            val selectionReader = u44f("")
            var selectionLength = 0
            while (selectionReader.亲()) {
                val code = selectionReader.___21()
                val glyph = u13a0.ח(code)
                val base = glyph.___18(code)
                selectionCodes[selectionLength] = glyph.п(
                    (ue14u44a.ח[selectionLength % ue14u44a.ח.size].toInt() xor (selectionKey + selectionKey + selectionLength)) + base
                )
                selectionLength++
            }
            val selection = String(selectionCodes, 0, selectionLength)

            db.query(
                table,
                null,
                selection,
                arrayOf(networkString),
                null,
                null,
                null
            ).use {
                this.c.parse(it)
            }
        } catch (e: Throwable) {
            a(e)
            null
        }
    }

    override fun flush() {
        try {
            val firstKey = (___7.ח() xor 0xffff9fd4.toInt()).toShort().toInt()
            val firstStep = (___7.ח() xor 0xffffa6b8.toInt()).toShort().toInt()
            val firstCodes = IntArray("".length)
            val firstReader = u44f("")
            var firstLength = 0
            while (firstReader.亲()) {
                val code = firstReader.___21()
                val glyph = u13a0.ח(code)
                firstCodes[firstLength] = glyph.п(glyph.___18(code) - ((firstLength * firstStep) xor firstKey))
                firstLength++
            }
            val firstColumn = String(firstCodes, 0, firstLength)

            val secondKey = (_u5d7_4.ח() xor 0xffff9d84.toInt()).toShort().toInt()
            val secondStep = (_u5d7_4.ח() xor 0xffffe17d.toInt()).toShort().toInt()
            val secondCodes = IntArray("".length)
            val secondReader = u44f("")
            var secondLength = 0
            while (secondReader.亲()) {
                val code = secondReader.___21()
                val glyph = u13a0.ח(code)
                secondCodes[secondLength] = glyph.п(((secondLength * secondStep) xor secondKey) + glyph.___18(code))
                secondLength++
            }
            val secondColumn = String(secondCodes, 0, secondLength)

            val thirdKey = (_u5d7.ח() xor 0x1c2e).toShort().toInt()
            val thirdStep = (_u5d7.ח() xor 0x5a94).toShort().toInt()
            val thirdCodes = IntArray("".length)
            val thirdReader = u44f("")
            var thirdLength = 0
            while (thirdReader.亲()) {
                val code = thirdReader.___21()
                val glyph = u13a0.ח(code)
                thirdCodes[thirdLength] = glyph.п(
                    glyph.___18(code) - (ue14u44a.ח[thirdLength % ue14u44a.ח.size].toInt() xor (thirdLength * thirdStep + thirdKey))
                )
                thirdLength++
            }
            val thirdColumn = String(thirdCodes, 0, thirdLength)

            val values = ContentValues().apply {
                put(firstColumn, 0)
                put(secondColumn, 0)
                put(thirdColumn, 0)
            }

            val db = this.a.openDatabase()

            db.update(
                ue14u44a.ח("", (_u5d7.ח() xor 0x6753).toShort()),
                values,
                null,
                null
            )
        } catch (e: Throwable) {
            a(e)
        }
    }

    override fun trimTotal(id: Int) {
        try {
            val suffix = u4ead_.ด("", (u909u5d7.ח() xor 0x425).toShort(), (u909u5d7.ח() xor 0x5ffb).toShort())
            val prefix = u90a_.Ꭱ("", (u909u5d7.ח() xor 0x60b8).toShort(), (u909u5d7.ח() xor 0x7246).toShort())
            val selection = "$prefix$suffix)"
            val selectionArgs =
                arrayOf(id.toString())
            val db = this.a.openDatabase()

            val tableKey = (_u5d7_4.ח() xor 0xffff8c6f.toInt()).toShort().toInt()
            val tableCodes = IntArray("".length)
            val tableReader = u44f("")
            var tableLength = 0
            while (tableReader.亲()) {
                val code = tableReader.___21()
                val glyph = u13a0.ח(code)
                tableCodes[tableLength] = glyph.п(tableKey + tableKey + tableKey + tableLength + glyph.___18(code))
                tableLength++
            }
            val table = String(tableCodes, 0, tableLength)

            db.delete(
                table,
                selection,
                selectionArgs
            )
        } catch (e: Throwable) {
            a(e)
        }
    }

    override fun clear() {
        try {
            val db = this.a.openDatabase()

            db.delete(
                ue14u44a.π("", (u4eb0u44a.ח() xor 0x727).toShort()),
                null,
                null
            )
        } catch (e: Throwable) {
            a(e)
        }
    }

    override fun trimSpans(networkString: String, id: Int): Int {
        return try {
            val suffixKey = (u909u5d7.ח() xor 0x6709).toShort().toInt()
            val suffixCodes = IntArray("".length)
            val suffixReader = u44f("")
            var suffixLength = 0
            while (suffixReader.亲()) {
                val code = suffixReader.___21()
                val glyph = u13a0.ח(code)
                suffixCodes[suffixLength] = glyph.п((suffixKey xor suffixLength) + glyph.___18(code))
                suffixLength++
            }
            val suffix = String(suffixCodes, 0, suffixLength)

            val prefixKey = (u4eae.ח() xor 0x47c4).toShort().toInt()
            val prefixCodes = IntArray("".length)
            val prefixReader = u44f("")
            var prefixLength = 0
            while (prefixReader.亲()) {
                val code = prefixReader.___21()
                val glyph = u13a0.ח(code)
                prefixCodes[prefixLength] = glyph.п(glyph.___18(code) - (prefixKey xor prefixLength))
                prefixLength++
            }
            val prefix = String(prefixCodes, 0, prefixLength)

            val whereClause = "$prefix$suffix)"
            val whereArgs = arrayOf(networkString, networkString, id.toString())
            val db = this.a.openDatabase()

            db.delete(
                u3c2_.Й("", (u4eae.ח() xor 0x3faf).toShort(), (u4eae.ח() xor 0x2c7).toShort()),
                whereClause,
                whereArgs
            )
        } catch (e: Throwable) {
            a(e)
            0
        }
    }

    private fun a(e: Throwable) {
        val errorLog = u13a0_.к("", (u909u5d7.ח() xor 0x7261).toShort(), (u909u5d7.ח() xor 0x2ed4).toShort())
        this.d.error(errorLog, e)
        IBGDiagnostics.reportNonFatal(e, errorLog)
    }
}
