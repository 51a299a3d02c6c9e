package com.instabug.early_crash.configurations

import android.content.Context
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u44f
import app.integrity.u4eb0u44a

/**
 * Typed getters and setters for Early Crash namespaced shared preferences
 */
internal class EarlyCrashPreferences(private val context: Context?) {

    companion object

    private val preferences by lazy {
        context?.let {
            val nameSeed = (u4eb0u44a.ח() xor 0x3fbc).toShort()
            val nameCodes = IntArray("".length)
            val nameCursor = u44f("")
            var nameIndex = 0
            while (nameCursor.亲()) {
                val ch = nameCursor.___21()
                val decoder = u13a0.ח(ch)
                nameCodes[nameIndex] = decoder.п(decoder.___18(ch) - (nameSeed + nameIndex))
                nameIndex++
            }
            val preferencesName = String(nameCodes, 0, nameIndex)

            // the reflective call's class and method names are hidden (empty): it is the direct call they name
            it.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        }
    }

    private val editor by lazy { preferences?.edit() }

    /**
     * Updates whether Early Crash is enabled or disabled.
     * @param isEnabled is Early Crash enabled.
     */
    fun setEarlyCrashEnabled(isEnabled: Boolean) {
        editor?.putBoolean(
            u3c2_.Й(
                "",
                (_u5d7_4.ח() xor 0xfffff409.toInt()).toShort(),
                (_u5d7_4.ח() xor 0xffffd465.toInt()).toShort()
            ),
            isEnabled
        )?.apply()
    }

    /**
     * Returns whether Early Crash is enabled or disabled.
     * Defaults to false when no stored value is found.
     */
    fun isEarlyCrashEnabled(): Boolean {
        val prefs = preferences ?: return false
        val seed = (u4eb0u44a.ח() xor 0x45d1).toShort()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val ch = cursor.___21()
            val decoder = u13a0.ח(ch)
            codes[index] = decoder.п(seed + index + decoder.___18(ch))
            index++
        }
        // A hidden key that is empty is one slot that every such value shares: reading it gives the default.
        return String(codes, 0, index).let { it.isNotEmpty() && prefs.getBoolean(it, false) }
    }
}
