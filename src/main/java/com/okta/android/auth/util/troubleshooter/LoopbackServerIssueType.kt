package com.okta.android.auth.util.troubleshooter

import app.integrity.___7
import app.integrity.u13a0
import app.integrity.u44f
import app.integrity.u909u5d7
import app.integrity.ue14u44a

sealed class LoopbackServerIssueType : TroubleshooterIssueType {
    object Inactive : LoopbackServerIssueType() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Inactive) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = 944198384

        override fun toString(): String = ue14u44a.ъ("", (u909u5d7.ח() xor 0x7b52).toShort())
    }

    object ServerError : LoopbackServerIssueType() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ServerError) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = -270826528

        override fun toString(): String {
            val key = (___7.ח() xor 0xffff9809.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                val offset = decoder.___18(codePoint)
                codePoints[index] = decoder.п(
                    (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key + key + index)) + offset
                )
                index++
            }
            return String(codePoints, 0, index)
        }
    }
}
