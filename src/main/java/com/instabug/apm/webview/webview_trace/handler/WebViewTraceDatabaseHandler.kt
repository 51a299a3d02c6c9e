package com.instabug.apm.webview.webview_trace.handler

import android.content.ContentValues
import android.database.Cursor
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.webview.webview_trace.model.ContentValuesMapper
import com.instabug.apm.webview.webview_trace.model.WebViewTraceParser
import com.instabug.apm.webview.webview_trace.model.WebViewTraceRecord
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.internal.storage.cache.db.DatabaseManager
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper
import com.instabug.library.map.Mapper
import com.instabug.library.parse.Parser
import app.integrity.___7
import app.integrity.___8
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u44au44a
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

internal class WebViewTraceDatabaseHandler(
    private val databaseManager: DatabaseManager,
    private val logger: InternalLogger,
    private val mapper: Mapper<Pair<WebViewTraceRecord, Long>, ContentValues> = ContentValuesMapper(),
    private val parser: Parser<Cursor?, List<WebViewTraceRecord>?> = WebViewTraceParser()
) : WebViewTraceHandler {

    override fun insert(traceRecord: WebViewTraceRecord, traceId: Long): Long {
        val db = getDatabase()
        return runCatching {
            val tableName = ue14u44a.ח("", (u4eae.ח() xor 0x2154).toShort())
            val contentValues = mapper.map(traceRecord to traceId)
            db.insert(tableName, null, contentValues)
        }.getOrElse {
            reportError(it)
            -1
        }
    }

    override fun deleteById(id: Int): Int {
        getDatabase()
        return runCatching {
            val whereValue = u4ead_.ด(
                "",
                (___7.ח() xor 0xffffeb03.toInt()).toShort(),
                (___7.ח() xor 0xffff9546.toInt()).toShort()
            )
            val wherePrefix = u90a_.Ꭱ(
                "",
                (u4eae.ח() xor 0x41c4).toShort(),
                (u4eae.ח() xor 0x1ef5).toShort()
            )
            val whereClause = StringBuilder().append(wherePrefix).append(whereValue).append(')').toString()
            val whereArgs = arrayOf(id.toString())
            getDatabase().delete(
                u13a5_.ל("", (u44au44a.ח() xor 0xffffa9cc.toInt()).toShort()),
                whereClause,
                whereArgs
            )
        }.getOrElse {
            reportError(it)
            0
        }
    }

    override fun deleteAll() {
        val db = getDatabase()
        runCatching {
            val tableName = u90a_.अ("", (___7.ח() xor 0xffffc7db.toInt()).toShort())
            val whereClause = null
            val whereArgs = null
            db.delete(tableName, whereClause, whereArgs)
        }.onFailure { reportError(it) }
    }

    override fun getTraces(traceId: Long): List<WebViewTraceRecord>? {
        val db = getDatabase()
        return runCatching {
            val tableName = run {
                val first = (_u5d7_4.ח() xor 0xffffbb65.toInt()).toShort().toInt()
                val second = (_u5d7_4.ח() xor 0xffffc805.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var index = 0
                while (reader.亲()) {
                    val codePoint = reader.___21()
                    val decoder = u13a0.ח(codePoint)
                    codes[index] = decoder.п(first + index + decoder.___18(codePoint) + second)
                    index++
                }
                String(codes, 0, index)
            }
            val selection = u3c2_.亰("", (_u5d7_4.ח() xor 0xffff971c.toInt()).toShort())
            val args = arrayOf(traceId.toString())
            val cursor = db.query(
                tableName,
                null,
                selection,
                args,
                null,
                null,
                null
            )
            cursor.use { parser.parse(it) }
        }.getOrElse {
            reportError(it)
            null
        }
    }

    override fun getNameById(id: Long): String? {
        val db = getDatabase()

        return runCatching {
            val tableName = run {
                val first = (u4eb0u44a.ח() xor 0x7167).toShort().toInt()
                val step = (u4eb0u44a.ח() xor 0x3945).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var index = 0
                while (reader.亲()) {
                    val codePoint = reader.___21()
                    val decoder = u13a0.ח(codePoint)
                    val value = decoder.___18(codePoint)
                    codes[index] = decoder.п(
                        (ue14u44a.ח[index % ue14u44a.ח.size] xor (first + first + index * step)) + value
                    )
                    index++
                }
                String(codes, 0, index)
            }
            val columns = arrayOf(ue14u44a.___13("", (_u5d7.ח() xor 0x5599).toShort()))
            val selection = run {
                val shift = (u4eb0u44a.ח() xor 0x5db3).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var index = 0
                while (reader.亲()) {
                    val codePoint = reader.___21()
                    val decoder = u13a0.ח(codePoint)
                    codes[index] = decoder.п(shift + shift + index + decoder.___18(codePoint))
                    index++
                }
                String(codes, 0, index)
            }
            val args = arrayOf(id.toString())
            val cursor = db.query(
                tableName,
                columns,
                selection,
                args,
                null,
                null,
                null
            )
            return cursor?.let { it.readStringFromCursor() }
        }.getOrElse {
            reportError(it)
            null
        }
    }

    override fun deleteByKeyAndId(key: String, id: Int): Int {
        getDatabase()
        return runCatching {
            val db = getDatabase()
            val tableName = u4e4b_.ต(
                "",
                (u4eae.ח() xor 0x2b2a).toShort(),
                (u4eae.ח() xor 0x7a34).toShort()
            )
            val whereClause = buildWhereClause()
            val whereArgs = arrayOf(key, key, id.toString())
            db.delete(
                tableName,
                whereClause,
                whereArgs
            )
        }.getOrElse {
            reportError(it)
            0
        }
    }

    private fun Cursor.readStringFromCursor(): String? {
        use {
            return if (it.moveToFirst()) {
                val columnName = ue14u44a.π("", (___7.ח() xor 0xfffff940.toInt()).toShort())
                val columnIndex = it.getColumnIndex(columnName)
                if (columnIndex >= 0) {
                    it.getString(columnIndex)
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    private fun getDatabase(): SQLiteDatabaseWrapper =
        databaseManager.openDatabase()

    private fun reportError(throwable: Throwable) {
        val message = u4ead_.ด(
            "",
            (_u5d7_4.ח() xor 0xffffb7f3.toInt()).toShort(),
            (_u5d7_4.ח() xor 0xffffa374.toInt()).toShort()
        )
        logger.error(message, throwable)
        IBGDiagnostics.reportNonFatal(throwable, message)
    }

    // Selection for deleteByKeyAndId; it is bound to the key twice and then to the id.
    private fun buildWhereClause(): String {
        val leading = u90a_.Ꭱ(
            "",
            (u909u5d7.ח() xor 0x1242).toShort(),
            (u909u5d7.ח() xor 0x5e84).toShort()
        )
        val trailing = u13a5_.ל("", (u4eb0u44a.ח() xor 0x21cf).toShort())
        val leadingWithTrailing = leading + trailing
        val middle = run {
            val base = (_u5d7_4.ח() xor 0xffffe021.toInt()).toShort().toInt()
            val step = (_u5d7_4.ח() xor 0xffffebdf.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = u44f("")
            var index = 0
            while (reader.亲()) {
                val codePoint = reader.___21()
                val decoder = u13a0.ח(codePoint)
                codes[index] = decoder.п(decoder.___18(codePoint) - (index * step xor base))
                index++
            }
            String(codes, 0, index)
        }
        val middleWithTrailing = StringBuilder().append(middle).append(trailing).toString()
        val leadingExtended = leading + u4e4b_.ต(
            "",
            (u909u5d7.ח() xor 0x336e).toShort(),
            (u909u5d7.ח() xor 0x1c98).toShort()
        )
        val middleExtended = StringBuilder().append(middle).append(
            run {
                val base = (_u5d7_4.ח() xor 0xffff8447.toInt()).toShort().toInt()
                val step = (_u5d7_4.ח() xor 0xffffeebe.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var index = 0
                while (reader.亲()) {
                    val codePoint = reader.___21()
                    val decoder = u13a0.ח(codePoint)
                    codes[index] = decoder.п(
                        decoder.___18(codePoint) - (ue14u44a.ח[index % ue14u44a.ח.size] xor (index * step + base))
                    )
                    index++
                }
                String(codes, 0, index)
            }
        ).toString()
        val innerSelection = StringBuilder().append(
            run {
                val shift = (_u5d7.ח() xor 0x5b60).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var index = 0
                while (reader.亲()) {
                    val codePoint = reader.___21()
                    val decoder = u13a0.ח(codePoint)
                    codes[index] = decoder.п(decoder.___18(codePoint) - (shift + index))
                    index++
                }
                String(codes, 0, index)
            }
        ).append(middle).append(
            ___8.ρ(
                "",
                (u44au44a.ח() xor 0xffff8867.toInt()).toShort(),
                (u44au44a.ח() xor 0xffffc738.toInt()).toShort()
            )
        ).toString()
        val outerSelection = StringBuilder()
            .append(u3c2_.亰("", (_u5d7_4.ח() xor 0xffffc59a.toInt()).toShort()))
            .append(leadingWithTrailing)
            .append(
                run {
                    val shift = (_u5d7_4.ח() xor 0xffff8018.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = u44f("")
                    var index = 0
                    while (reader.亲()) {
                        val codePoint = reader.___21()
                        val decoder = u13a0.ח(codePoint)
                        codes[index] = decoder.п(decoder.___18(codePoint) - (shift xor index))
                        index++
                    }
                    String(codes, 0, index)
                }
            )
            .append(leading)
            .append(
                u3c2_.Й(
                    "",
                    (u4eae.ח() xor 0x481b).toShort(),
                    (u4eae.ח() xor 0x69c9).toShort()
                )
            )
            .append(middle)
            .append(
                run {
                    val shift = (_u5d7.ח() xor 0x7652).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = u44f("")
                    var index = 0
                    while (reader.亲()) {
                        val codePoint = reader.___21()
                        val decoder = u13a0.ח(codePoint)
                        codes[index] = decoder.п(shift + index + decoder.___18(codePoint))
                        index++
                    }
                    String(codes, 0, index)
                }
            )
            .append(leadingExtended)
            .append(
                run {
                    val shift = (u4eae.ח() xor 0x7bf1).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = u44f("")
                    var index = 0
                    while (reader.亲()) {
                        val codePoint = reader.___21()
                        val decoder = u13a0.ח(codePoint)
                        codes[index] = decoder.п(shift + shift + index + decoder.___18(codePoint))
                        index++
                    }
                    String(codes, 0, index)
                }
            )
            .append(middleWithTrailing)
            .append(u44d_.___14("", (_u5d7.ח() xor 0x2ce7).toShort()))
            .append(middleExtended)
            .append(
                u3c2_.之(
                    "",
                    (u4eb0u44a.ח() xor 0x3c68).toShort(),
                    (u4eb0u44a.ח() xor 0x6c6f).toShort()
                )
            )
            .append(leadingWithTrailing)
            .append(ue14u44a.ъ("", (u4eb0u44a.ח() xor 0x7d0d).toShort()))
            .toString()
        return StringBuilder().append(
            run {
                val shift = (u909u5d7.ח() xor 0x7709).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var index = 0
                while (reader.亲()) {
                    val codePoint = reader.___21()
                    val decoder = u13a0.ח(codePoint)
                    val value = decoder.___18(codePoint)
                    codes[index] = decoder.п(
                        (ue14u44a.ח[index % ue14u44a.ח.size] xor (shift + shift + index)) + value
                    )
                    index++
                }
                String(codes, 0, index)
            }
        ).append(innerSelection)
            .append(ue14u44a.π("", (u44au44a.ח() xor 0xffffeec7.toInt()).toShort()))
            .append(outerSelection)
            .append(')')
            .toString()
    }
}
