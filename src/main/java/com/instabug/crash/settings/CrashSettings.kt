package com.instabug.crash.settings

import android.content.Context
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u42du5d7
import app.reflect.u44a
import app.reflect.u4e4bu41f
import app.reflect.u5d8u41f

internal class CrashSettings(private val context: Context) {

    private val preferences by lazy {
        context.getSharedPreferences(
            u4e4bu41f.乍(
                "",
                (u42du5d7.י() xor 0x6a1a).toShort(),
                (u42du5d7.י() xor 0x7f02).toShort()
            ),
            Context.MODE_PRIVATE
        )
    }

    private val editor by lazy {
        preferences.edit()
    }

    fun setEnabled(isEnabled: Boolean) {
        val s = (u1d4.亰() xor 0xffff884b.toInt()).toShort()
        val decoded = IntArray("".length)
        val reader = u44a("")
        var i = 0
        while (reader.ҁ()) {
            val codePoint = reader.Щ()
            val codec = u3bdu5d7.___12(codePoint)
            decoded[i] = codec.П(codec.щ(codePoint) - (s + s + s + i))
            i++
        }
        editor.putBoolean(String(decoded, 0, i), isEnabled).apply()
    }

    fun isEnabled(): Boolean {
        return preferences.getBoolean(
            u5d8u41f.___18("", (u1d4.亰() xor 0xffff90dd.toInt()).toShort()),
            false
        )
    }

    companion object
}
