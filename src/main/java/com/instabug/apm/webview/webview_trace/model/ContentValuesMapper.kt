package com.instabug.apm.webview.webview_trace.model

import android.content.ContentValues
import com.instabug.library.map.Mapper
import app.integrity.___7
import app.integrity.___8
import app.integrity._u5d7
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44f
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.ue14u44a

internal class ContentValuesMapper : Mapper<Pair<WebViewTraceRecord, Long>, ContentValues> {

    override fun map(from: Pair<WebViewTraceRecord, Long>): ContentValues {
        val view = from.first
        val id = from.second
        val contentValues = ContentValues()
        contentValues.put(
            u13a0_.к("", (___7.ח() xor 0xfffff156.toInt()).toShort(), (___7.ח() xor 0xffffc413.toInt()).toShort()),
            view.name
        )
        contentValues.put(ue14u44a.ח("", (___7.ח() xor 0xfffff1e5.toInt()).toShort()), view.startTimeMicro)
        contentValues.put(
            ___8.ρ("", (_u5d7.ח() xor 0x5ec6).toShort(), (_u5d7.ח() xor 0x54d9).toShort()),
            view.durationMicros
        )

        // column key decoded at runtime
        val metadataKeySeed = (u3c2u44a.ח() xor 0xffffef41.toInt()).toShort()
        val metadataKeyCodes = IntArray("".length)
        val metadataKeyCursor = u44f("")
        var metadataKeyLength = 0
        while (metadataKeyCursor.亲()) {
            val codePoint = metadataKeyCursor.___21()
            val codec = u13a0.ח(codePoint)
            metadataKeyCodes[metadataKeyLength] =
                codec.п((metadataKeySeed.toInt() xor metadataKeyLength) + codec.___18(codePoint))
            metadataKeyLength++
        }
        contentValues.put(String(metadataKeyCodes, 0, metadataKeyLength), view.metadata)

        // column key decoded at runtime
        val completedKeySeed = (u909u5d7.ח() xor 0x5d29).toShort()
        val completedKeyCodes = IntArray("".length)
        val completedKeyCursor = u44f("")
        var completedKeyLength = 0
        while (completedKeyCursor.亲()) {
            val codePoint = completedKeyCursor.___21()
            val codec = u13a0.ח(codePoint)
            completedKeyCodes[completedKeyLength] =
                codec.п(codec.___18(codePoint) - (completedKeySeed.toInt() xor completedKeyLength))
            completedKeyLength++
        }
        contentValues.put(String(completedKeyCodes, 0, completedKeyLength), view.isCompleted)

        contentValues.put(
            u3c2_.Й("", (u4eb0u44a.ח() xor 0x6878).toShort(), (u4eb0u44a.ח() xor 0x5775).toShort()),
            id
        )
        return contentValues
    }
}
