package com.instabug.commons.metadata

import com.instabug.commons.di.CommonsLocator
import com.instabug.crash.OnCrashSentCallback
import com.instabug.crash.models.CrashMetadata
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.threading.PoolProvider
import app.integrity._u5d7
import app.integrity.u13a0
import app.integrity.u3c2u44a
import app.integrity.u44f
import app.integrity.ue14u44a

internal object CrashSentReporter : OnCrashSentCallback {
    private val crashConfiguration get() = com.instabug.crash.di.a.b()
    fun reportCrashSent(crash: CrashMetadata) {
        runCatching {
            if (crashConfiguration.e()) {
                getUserCallback()?.onCrashSent(crash)
            }
        }.getOrElse { throwable ->
            val seed = (_u5d7.ח() xor 0x3e48).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val encoded = cursor.___21()
                val codec = u13a0.ח(encoded)
                val value = codec.___18(encoded)
                codePoints[index] = codec.п((ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (seed + seed + index)) + value)
                index++
            }
            InstabugSDKLogger.e(
                String(codePoints, 0, index),
                ue14u44a.π("", (u3c2u44a.ח() xor 0xffffa0d4.toInt()).toShort()),
                throwable,
            )
        }
    }

    private fun getUserCallback(): OnCrashSentCallback? {
        return CommonsLocator.userCrashMetadataCallback
    }

    override fun onCrashSent(crash: CrashMetadata) {
        PoolProvider.postIOTask { reportCrashSent(crash) }
    }
}
