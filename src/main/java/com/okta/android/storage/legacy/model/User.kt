package com.okta.android.storage.legacy.model

import app.integrity.___7
import app.integrity._u5d7
import app.integrity.u13a0
import app.integrity.u44f
import app.integrity.u909u5d7
import app.integrity.u90a_

@Deprecated("Unused due to DataStore refactor")
data class User(
    val id: String,
    val username: String? = null
) {

    override fun toString(): String {
        val builder = StringBuilder()
        val prefixKey = (_u5d7.ח() xor 0x6ed).toShort()
        val prefixOffset = (_u5d7.ח() xor 0x2aff).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = u44f("")
        var prefixCount = 0
        while (prefixCursor.亲()) {
            val code = prefixCursor.___21()
            val decoder = u13a0.ח(code)
            prefixCodes[prefixCount] = decoder.п(prefixKey + prefixCount + decoder.___18(code) + prefixOffset)
            prefixCount++
        }
        val withId = builder.append(String(prefixCodes, 0, prefixCount)).append(id)

        val usernameKey = (u909u5d7.ח() xor 0x96).toShort()
        val usernameCodes = IntArray("".length)
        val usernameCursor = u44f("")
        var usernameCount = 0
        while (usernameCursor.亲()) {
            val code = usernameCursor.___21()
            val decoder = u13a0.ח(code)
            usernameCodes[usernameCount] = decoder.п((usernameKey.toInt() xor usernameCount) + decoder.___18(code))
            usernameCount++
        }
        return withId.append(String(usernameCodes, 0, usernameCount)).append(username)
            .append(u90a_.अ("", (___7.ח() xor 0xffffddbf.toInt()).toShort())).toString()
    }
}
