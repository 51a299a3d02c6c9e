package com.okta.android.auth.util.troubleshooter

import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.RegisterBank
import app.integrity.SaltSource
import app.integrity.SeedSource
import app.integrity.StringCursor

sealed class TimeIssueType : TroubleshooterIssueType {
    data object Unsupported : TimeIssueType() {
        override fun toString(): String {
            val shift = (SaltSource.key() xor 0x4ea).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.nextChar()
                val decoder = CharDecoder.forChar(c)
                codes[i] = decoder.encode(
                    decoder.decode(c) - (KeyTable.mask[i % KeyTable.mask.size].toInt() xor (shift + i))
                )
                i++
            }
            return String(codes, 0, i)
        }
    }

    data object NoReferenceTime : TimeIssueType() {
        override fun toString(): String =
            KeyTable.unscramble("", (SeedSource.key() xor 0xffffb160.toInt()).toShort())
    }

    data object NtpSync : TimeIssueType() {
        override fun toString(): String {
            val shift = (RegisterBank.key() xor 0x6703).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.nextChar()
                val decoder = CharDecoder.forChar(c)
                codes[i] = decoder.encode(shift + shift + i + decoder.decode(c))
                i++
            }
            return String(codes, 0, i)
        }
    }
}
