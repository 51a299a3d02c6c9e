package com.instabug.apm.lifecycle

import app.integrity.___7
import app.integrity.___8
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44f
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.ue14u44a

class f : e {
    override fun a(
        launchId: String,
        launchType: String,
        launch: b
    ): com.instabug.apm.cache.model.a? {
        val timingMap = launch.c().toMap()
        timingMap[com.instabug.apm.model.a.c] ?: return null
        val entry = com.instabug.apm.cache.model.a().apply {
            a(launchId)
            b(launchType)
        }
        when (launchType) {
            u3c2_.亰("", (_u5d7_4.ח() xor 0xffffbfb6.toInt()).toShort()) -> b(entry, timingMap, launch)
            ue14u44a.ח("", (_u5d7.ח() xor 0x11e).toShort()) -> c(entry, timingMap, launch)
            ___8.ρ(
                "",
                (___7.ח() xor 0xffff9f2f.toInt()).toShort(),
                (___7.ח() xor 0xffffdd9c.toInt()).toShort()
            ) -> a(entry, timingMap, launch)
            else -> {}
        }
        return entry
    }

    private fun a(
        timingMap: Map<com.instabug.apm.model.a, com.instabug.apm.model.b>,
        launch: b,
    ): MutableMap<String, String> {
        val durationMap: MutableMap<String, String> = c(timingMap, launch)
        val record = timingMap[com.instabug.apm.model.a.a]
        // Map keys are decoded code point by code point from obfuscated literals.
        val firstKeyMask = (u3c2u44a.ח() xor 0xffffbd1d.toInt()).toShort()
        val firstKeyChars = IntArray("".length)
        val firstKeyCursor = u44f("")
        var firstKeyLength = 0
        while (firstKeyCursor.亲()) {
            val codePoint = firstKeyCursor.___21()
            val decoder = u13a0.ח(codePoint)
            firstKeyChars[firstKeyLength] =
                decoder.п(firstKeyMask + firstKeyMask + firstKeyLength + decoder.___18(codePoint))
            firstKeyLength++
        }
        durationMap.put(
            String(firstKeyChars, 0, firstKeyLength),
            (record?.e() ?: 0L).toString()
        )
        val secondKeyMask = (u4eb0u44a.ח() xor 0x798c).toShort()
        val secondKeyChars = IntArray("".length)
        val secondKeyCursor = u44f("")
        var secondKeyLength = 0
        while (secondKeyCursor.亲()) {
            val codePoint = secondKeyCursor.___21()
            val decoder = u13a0.ח(codePoint)
            secondKeyChars[secondKeyLength] = decoder.п(
                decoder.___18(codePoint) -
                    (ue14u44a.ח[secondKeyLength % ue14u44a.ח.size].toInt() xor (secondKeyMask + secondKeyLength))
            )
            secondKeyLength++
        }
        durationMap.put(
            String(secondKeyChars, 0, secondKeyLength),
            (record?.a() ?: 0L).toString()
        )
        return durationMap
    }

    private fun a(
        entry: com.instabug.apm.cache.model.a,
        first: com.instabug.apm.model.b?,
        second: com.instabug.apm.model.b?,
    ) {
        if (first != null && second != null) {
            entry.c(first.e())
            entry.a(second.b() - first.d())
        }
    }

    private fun a(
        entry: com.instabug.apm.cache.model.a,
        timingMap: Map<com.instabug.apm.model.a, com.instabug.apm.model.b>,
        launch: b,

        ) {
        a(
            entry,
            timingMap[com.instabug.apm.model.a.a],
            timingMap[com.instabug.apm.model.a.c]
        )
        entry.a(a(timingMap, launch))
    }

    private fun b(
        timingMap: Map<com.instabug.apm.model.a, com.instabug.apm.model.b>,
        launch: b
    ): MutableMap<String, String> {
        val states: MutableMap<String, String> = HashMap()
        val record = timingMap[com.instabug.apm.model.a.c]
        states.put(
            u3c2_.之("", (u909u5d7.ח() xor 0x7219).toShort(), (u909u5d7.ח() xor 0x562c).toShort()),
            (record?.e() ?: 0L).toString()
        )
        states.put(
            ue14u44a.ъ("", (u909u5d7.ח() xor 0x613c).toShort()),
            (record?.a() ?: 0L).toString()
        )
        if (launch.g()) {
            // The key is decoded code point by code point from an obfuscated literal.
            val keyMask = (u909u5d7.ח() xor 0x79dd).toShort()
            val keyChars = IntArray("".length)
            val keyCursor = u44f("")
            var keyLength = 0
            while (keyCursor.亲()) {
                val codePoint = keyCursor.___21()
                val decoder = u13a0.ח(codePoint)
                val shift = decoder.___18(codePoint)
                keyChars[keyLength] = decoder.п(
                    (ue14u44a.ח[keyLength % ue14u44a.ח.size].toInt() xor (keyMask + keyMask + keyLength)) + shift
                )
                keyLength++
            }
            states.put(
                String(keyChars, 0, keyLength),
                ue14u44a.π("", (_u5d7_4.ח() xor 0xfffff1bc.toInt()).toShort())
            )
        }
        return states
    }

    private fun b(
        entry: com.instabug.apm.cache.model.a,
        timingMap: Map<com.instabug.apm.model.a, com.instabug.apm.model.b>,
        launch: b,
    ) {
        a(
            entry,
            timingMap[com.instabug.apm.model.a.c],
            timingMap[com.instabug.apm.model.a.c]
        )
        entry.a(b(timingMap, launch))
    }

    private fun c(
        timingMap: Map<com.instabug.apm.model.a, com.instabug.apm.model.b>,
        launch: b,
    ): MutableMap<String, String> {
        val durationMap: MutableMap<String, String> = b(timingMap, launch)
        val record = timingMap[com.instabug.apm.model.a.b]
        // Map keys are decoded code point by code point from obfuscated literals.
        val firstKeyBase = (_u5d7.ח() xor 0x60d8).toShort()
        val firstKeyOffset = (_u5d7.ח() xor 0x199c).toShort()
        val firstKeyChars = IntArray("".length)
        val firstKeyCursor = u44f("")
        var firstKeyLength = 0
        while (firstKeyCursor.亲()) {
            val codePoint = firstKeyCursor.___21()
            val decoder = u13a0.ח(codePoint)
            firstKeyChars[firstKeyLength] =
                decoder.п(decoder.___18(codePoint) - (firstKeyBase + firstKeyLength) + firstKeyOffset)
            firstKeyLength++
        }
        durationMap.put(
            String(firstKeyChars, 0, firstKeyLength),
            (record?.e() ?: 0L).toString()
        )
        val secondKeyBase = (___7.ח() xor 0xfffffd93.toInt()).toShort()
        val secondKeyOffset = (___7.ח() xor 0xffff9e3d.toInt()).toShort()
        val secondKeyChars = IntArray("".length)
        val secondKeyCursor = u44f("")
        var secondKeyLength = 0
        while (secondKeyCursor.亲()) {
            val codePoint = secondKeyCursor.___21()
            val decoder = u13a0.ח(codePoint)
            secondKeyChars[secondKeyLength] =
                decoder.п(decoder.___18(codePoint) - (secondKeyBase + secondKeyLength) - secondKeyOffset)
            secondKeyLength++
        }
        durationMap.put(
            String(secondKeyChars, 0, secondKeyLength),
            (record?.a() ?: 0L).toString()
        )
        return durationMap
    }

    private fun c(
        entry: com.instabug.apm.cache.model.a,
        timingMap: Map<com.instabug.apm.model.a, com.instabug.apm.model.b>,
        launch: b,
    ) {
        a(
            entry,
            timingMap[com.instabug.apm.model.a.b],
            timingMap[com.instabug.apm.model.a.c]
        )
        entry.a(c(timingMap, launch))
    }
}
