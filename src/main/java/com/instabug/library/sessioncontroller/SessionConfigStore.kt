package com.instabug.library.sessioncontroller

import codec.KeyCipher
import app.reflect.Mapper2
import codec.SaltSource
import app.reflect.SeedSource
import app.reflect.TextCursor
import com.instabug.library.CoreSessionManager
import com.instabug.library.core.InstabugCore
import com.instabug.library.model.v3Session.StartSessionEvent
import com.instabug.library.sessionV3.di.SessionDependencies
import com.instabug.library.sessionV3.manager.SessionManager
import org.json.JSONObject

internal object SessionConfigStore : SessionControllerListener {

    private var enabled by SessionDependencies.createPreference(
        KeyCipher.decodeWithKey("", (SeedSource.seed() xor 0x3eab).toShort()),
        false,
    )

    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun onSessionDataReceived(jsonObject: JSONObject?) {
        val newValue: Boolean = if (jsonObject == null) {
            false
        } else {
            val key1 = (SaltSource.seed() xor 0xffffd170.toInt()).toShort()
            val key2 = (SaltSource.seed() xor 0xffffdced.toInt()).toShort()
            val chars = IntArray("".length)
            val cursor = TextCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = Mapper2.of(codePoint)
                chars[index] = mapper.fromValue(mapper.toValue(codePoint) - ((index * key2) xor key1.toInt()))
                index++
            }
            jsonObject.optBoolean(String(chars, 0, index), false)
        }
        val oldValue = enabled
        // Updating the flag value should happen before updating the session.
        setEnabled(newValue)

        if (newValue != oldValue) {
            if (!oldValue && InstabugCore.getRunningSession() != null) {
                // Flag turned on while a session is running: stop that session
                SessionController.stopSession()
            } else if (oldValue && InstabugCore.getRunningSession() == null) {
                // Flag turned off with no running session: start a new one
                CoreSessionManager.getInstance().startNewSession()
                SessionManager.createSession(StartSessionEvent())
            }
        }
    }

    fun setEnabled(value: Boolean) {
        enabled = value
    }
}
