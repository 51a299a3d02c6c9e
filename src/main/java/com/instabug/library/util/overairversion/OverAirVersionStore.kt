package com.instabug.library.util.overairversion

import com.instabug.library.internal.sharedpreferences.corePref
import com.instabug.library.util.InstabugSDKLogger
import app.integrity.___7
import app.integrity.___8
import app.integrity.u13a0
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44f
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

/**
 * This object is responsible to handle caching of the app version
 */
object OverAirVersionStore : OverAirVersionListener {

    private const val MAX_VERSION_LENGTH = 30

    var version: String by corePref(
        run {
            val shift = (u3c2u44a.ח() xor 0xffffd2c7.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var count = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codePoints[count] = decoder.п(decoder.___18(codePoint) - (shift + count))
                count++
            }
            String(codePoints, 0, count)
        },
        ___8.ρ("", (u4eb0u44a.ח() xor 0x1dcc).toShort(), (u4eb0u44a.ח() xor 0x62cb).toShort())
    )

    /**
     * Format version by adding app version to it
     */
    fun formatVersion(text: String): String =
        version.takeIf { it != ue14u44a.ъ("", (u4eae.ח() xor 0x20e5).toShort()) }
            ?.let { String.format(u13a5_.亮("", (u909u5d7.ח() xor 0x894).toShort()), text, it) } ?: text

    /**
     * save versionPref and counterPref if they are valid, otherwise reset versionPref
     */
    override fun saveVersion(version: String?, counter: Int, resetVersion: Boolean?) {
        version?.takeIf { VersionCounter.isValidVersion(it) }?.let {
            it.trimVersion()
                ?.let { trimmedVersion ->
                    persistVersion(trimmedVersion)
                    VersionCounter.count = counter
                    return
                }
        }
        resetVersion(resetVersion ?: false)
        return
    }

    /**
     * reset versionPref only
     */
    private fun resetVersion(logging: Boolean) {
        if (logging)
            InstabugSDKLogger.w(
                u3c2_.亰("", (u909u5d7.ח() xor 0x7b28).toShort()),
                u90a_.अ("", (u4eb0u44a.ח() xor 0x3617).toShort())
            )
        version = u3c2_.Й(
            "",
            (___7.ח() xor 0xffffd967.toInt()).toShort(),
            (___7.ח() xor 0xffff986f.toInt()).toShort()
        )
    }

    private fun persistVersion(version: String) {
        this.version = version
    }

    private fun String.trimVersion(): String? =
        this.trim()
            .also {
                if (it.length > MAX_VERSION_LENGTH) {
                    InstabugSDKLogger.w(
                        ue14u44a.___13("", (u4eb0u44a.ח() xor 0x539c).toShort()),
                        ue14u44a.Љ("", (u3c2u44a.ח() xor 0xffffc826.toInt()).toShort())
                    )

                    return it.substring(0, MAX_VERSION_LENGTH)
                }
            }
}
