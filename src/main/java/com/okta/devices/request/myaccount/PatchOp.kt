package com.okta.devices.request.myaccount

import com.okta.devices.data.dto.enroll.Capabilities
import com.okta.devices.storage.model.UserVerificationKeys
import app.integrity._u5d7
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4eb0u44a
import app.integrity.u5d8_
import app.integrity.u909u5d7
import app.integrity.ue14u44a

internal sealed class PatchOp(version: String) {

    internal data class UserVerification(val userVerificationKeys: UserVerificationKeys?) : PatchOp(
        run {
            val key = (u44au44a.ח() xor 0xffffb73e.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var pos = 0
            while (cursor.亲()) {
                val ch = cursor.___21()
                val decoder = u13a0.ח(ch)
                codes[pos] = decoder.п(decoder.___18(ch) - (ue14u44a.ח[pos % ue14u44a.ח.size].toInt() xor (key + pos)))
                pos++
            }
            String(codes, 0, pos)
        },
    )

    internal data class RegistrationToken(val token: String) : PatchOp(
        run {
            val key = (u4eb0u44a.ח() xor 0x692c).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var pos = 0
            while (cursor.亲()) {
                val ch = cursor.___21()
                val decoder = u13a0.ח(ch)
                codes[pos] = decoder.п(decoder.___18(ch) - (key.toInt() xor pos))
                pos++
            }
            String(codes, 0, pos)
        },
    )

    internal data class Ciba(val enable: Boolean) : PatchOp(
        u5d8_.ǔ("", (_u5d7.ח() xor 0x3b03).toShort(), (_u5d7.ח() xor 0x2935).toShort()),
    ) {
        fun capabilities(): Capabilities {
            val additionalProperties: List<String> = buildList {
                add(
                    u4e4b_.ต("", (u44au44a.ח() xor 0xfffff051.toInt()).toShort(), (u44au44a.ח() xor 0xffffb724.toInt()).toShort()),
                )
                if (enable) {
                    add(
                        u13a0_.к("", (u3c2u44a.ח() xor 0xffffbc69.toInt()).toShort(), (u3c2u44a.ח() xor 0xffffbd72.toInt()).toShort()),
                    )
                }
            }

            return Capabilities(additionalProperties)
        }

        override fun toString(): String {
            return ue14u44a.ח("", (u909u5d7.ח() xor 0x1c03).toShort()) + enable +
                run {
                    val key = (u3c2u44a.ח() xor 0xffffb2c4.toInt()).toShort()
                    val offset = (u3c2u44a.ח() xor 0xffffd760.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var pos = 0
                    while (cursor.亲()) {
                        val ch = cursor.___21()
                        val decoder = u13a0.ח(ch)
                        codes[pos] = decoder.п(key + pos + decoder.___18(ch) + offset)
                        pos++
                    }
                    String(codes, 0, pos)
                }
        }
    }

    public val version: String

    init {
        this.version = version
    }
}
