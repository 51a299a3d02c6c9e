package com.instabug.library.sessioncontroller

import app.reflect.CryptoHelper
import codec.EntropySource
import app.reflect.Mapper2
import app.reflect.Prng
import codec.RandomSource
import codec.SaltSource
import app.reflect.SeedSource
import codec.StringCipher
import codec.TextCipher
import app.reflect.TextCursor
import com.instabug.library.CoreSessionManager
import com.instabug.library.core.InstabugCore
import com.instabug.library.model.v3Session.StartSessionEvent
import com.instabug.library.model.v3Session.StopSessionEvent
import com.instabug.library.sessionV3.manager.SessionManager
import com.instabug.library.util.InstabugSDKLogger
import kotlin.jvm.JvmStatic

internal object SessionController {

    private val config: SessionControllerListener
        get() = Providers.get()

    private val sessionManager: CoreSessionManager
        get() = CoreSessionManager.getInstance()

    private val sessionV3Manager: SessionManager
        get() = SessionManager

    @JvmStatic
    fun isEnabled(): Boolean = config.isEnabled()

    @JvmStatic
    fun startSession() {
        if (!isEnabled()) {
            val key = (Prng.seed() xor 0x3c04).toShort()
            val chars = IntArray("".length)
            val cursor = TextCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = Mapper2.of(codePoint)
                chars[index] = mapper.fromValue(key + key + key + index + mapper.toValue(codePoint))
                index++
            }
            logError(String(chars, 0, index))
            return
        }
        if (InstabugCore.getRunningSession() != null) {
            logError(
                StringCipher.decode(
                    "",
                    (EntropySource.seed() xor 0x1353).toShort(),
                    (EntropySource.seed() xor 0x2bd4).toShort(),
                )
            )
            return
        }
        sessionManager.startSession(true)
        sessionV3Manager.createSession(StartSessionEvent(true))
    }

    @JvmStatic
    fun stopSession() {
        if (!isEnabled()) {
            logError(
                CryptoHelper.unmask(
                    "",
                    (SaltSource.seed() xor 0xffffa742.toInt()).toShort(),
                    (SaltSource.seed() xor 0xfffff2bc.toInt()).toShort(),
                )
            )
            return
        }
        if (InstabugCore.getRunningSession() == null) {
            logError(
                TextCipher.decode(
                    "",
                    (RandomSource.seed() xor 0xffffc587.toInt()).toShort(),
                    (RandomSource.seed() xor 0xffff87bc.toInt()).toShort(),
                )
            )
            return
        }
        sessionManager.stopSession()
        sessionV3Manager.handleSessionUpdate(StopSessionEvent())
    }

    private fun logError(message: String) {
        val key1 = (SeedSource.seed() xor 0x2cf8).toShort()
        val key2 = (SeedSource.seed() xor 0x7345).toShort()
        val chars = IntArray("".length)
        val cursor = TextCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = Mapper2.of(codePoint)
            chars[index] = mapper.fromValue(((index * key2) xor key1.toInt()) + mapper.toValue(codePoint))
            index++
        }
        InstabugSDKLogger.e(String(chars, 0, index), message)
    }
}
