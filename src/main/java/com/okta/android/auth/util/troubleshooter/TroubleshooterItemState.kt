package com.okta.android.auth.util.troubleshooter

import app.integrity.CharDecoder
import app.integrity.KeySource
import integrity.SeedSource
import app.integrity.StringCursor
import integrity.TextDecoder

sealed class TroubleshooterItemState {

    data object Unknown : TroubleshooterItemState() {
        override fun toString(): String = TextDecoder.decodeDual(
            "",
            (SeedSource.nextInt() xor 0xffff91cd.toInt()).toShort(),
            (SeedSource.nextInt() xor 0xffff8740.toInt()).toShort()
        )
    }

    data object Passed : TroubleshooterItemState() {
        override fun toString(): String {
            val base = (KeySource.nextInt() xor 0x9a3).toShort()
            val offset = (KeySource.nextInt() xor 0x1955).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val encoded = cursor.nextChar()
                val decoder = CharDecoder.forChar(encoded)
                codes[index] = decoder.charFrom(decoder.codeOf(encoded) - (base + index) + offset)
                index++
            }
            return String(codes, 0, index)
        }
    }

    data class Warning(val issue: TroubleshooterIssueType) : TroubleshooterItemState()
    data class CannotCheck(val issue: TroubleshooterIssueType) : TroubleshooterItemState()
}
