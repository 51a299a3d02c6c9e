package com.instabug.apm.webview.webview_trace.model

import android.database.Cursor
import com.instabug.library.parse.Parser
import app.integrity.___7
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u44f
import app.integrity.u4eae
import app.integrity.ue14u44a

internal class WebViewTraceParser : Parser<Cursor?, List<WebViewTraceRecord>?> {
    fun readAll(cursor: Cursor?): List<WebViewTraceRecord>? {
        return cursor?.let {
            val records = mutableListOf<WebViewTraceRecord>()

            while (it.moveToNext()) {
                records.add(readRecord(it))
            }

            records
        }
    }

    override fun parse(input: Cursor?): List<WebViewTraceRecord>? {
        return readAll(input)
    }

    private fun readRecord(cursor: Cursor): WebViewTraceRecord {
        // Column names are decoded at runtime
        val nameColumn = run {
            val seed = (_u5d7_4.ח() xor 0xffffdc22.toInt()).toShort()
            val step = (_u5d7_4.ח() xor 0xffffd509.toInt()).toShort()
            val chars = IntArray("".length)
            val source = u44f("")
            var length = 0
            while (source.亲()) {
                val codePoint = source.___21()
                val decoder = u13a0.ח(codePoint)
                chars[length] = decoder.п(decoder.___18(codePoint) - (length * step xor seed.toInt()))
                length++
            }
            String(chars, 0, length)
        }
        val name: String = cursor.getString(cursor.getColumnIndexOrThrow(nameColumn))
        val startTimeColumn = run {
            val seed = (_u5d7_4.ח() xor 0xffffa255.toInt()).toShort()
            val step = (_u5d7_4.ח() xor 0xffff8e6f.toInt()).toShort()
            val chars = IntArray("".length)
            val source = u44f("")
            var length = 0
            while (source.亲()) {
                val codePoint = source.___21()
                val decoder = u13a0.ח(codePoint)
                chars[length] = decoder.п(
                    decoder.___18(codePoint) -
                        (ue14u44a.ח[length % ue14u44a.ח.size].toInt() xor (length * step + seed))
                )
                length++
            }
            String(chars, 0, length)
        }
        val startTimeMicro = cursor.getLong(cursor.getColumnIndexOrThrow(startTimeColumn))
        val durationMicros = cursor.getLong(
            cursor.getColumnIndexOrThrow(ue14u44a.ח("", (u4eae.ח() xor 0x1184).toShort()))
        )
        val completedColumn = run {
            val seed = (___7.ח() xor 0xffff88c1.toInt()).toShort()
            val step = (___7.ח() xor 0xfffff45f.toInt()).toShort()
            val chars = IntArray("".length)
            val source = u44f("")
            var length = 0
            while (source.亲()) {
                val codePoint = source.___21()
                val decoder = u13a0.ח(codePoint)
                chars[length] = decoder.п(seed + length + decoder.___18(codePoint) + step)
                length++
            }
            String(chars, 0, length)
        }
        val isCompleted = cursor.getInt(cursor.getColumnIndexOrThrow(completedColumn)) == 1
        val metadata: String? = cursor.getString(
            cursor.getColumnIndexOrThrow(u3c2_.亰("", (_u5d7.ח() xor 0xa3e).toShort()))
        )
        return WebViewTraceRecord(
            name = name,
            startTimeMicro = startTimeMicro,
            durationMicros = durationMicros,
            isCompleted = isCompleted,
            metadata = metadata
        )
    }
}
