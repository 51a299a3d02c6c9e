package com.instabug.library.sessioncontroller

import com.instabug.library.CoreSessionManager
import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.sharedpreferences.corePref
import com.instabug.library.model.v3Session.SessionEvent
import com.instabug.library.sessionV3.manager.SessionManager
import org.json.JSONObject
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.StringCursor

object PreferenceSessionStateStore : SessionStateStore {
    private var enabledState by corePref(
        CertificateUtils.decryptStringAlt(
            "",
            (IntSource.next() xor 0x5e3e).toShort(),
            (IntSource.next() xor 0x3654).toShort()
        ),
        false
    )

    override fun isEnabled(): Boolean = enabledState

    override fun handleSessionPayload(payload: JSONObject?) {
        val remoteIsActive =
            if (payload != null) {
                val key = (IntSource.next() xor 0x2367).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.of(codePoint)
                    codePoints[i] = decoder.encode(decoder.decode(codePoint) - (key + key + i))
                    i++
                }
                payload.optBoolean(String(codePoints, 0, i), false)
            } else {
                false
            }
        val oldValue = isEnabled()
        setEnabled(remoteIsActive)

        if (remoteIsActive != oldValue && !oldValue) { // transition from not active to active
            if (InstabugCore.getRunningSession() != null) {
                // end the running session
                SessionLifecycleController.stopSession()
            }
        } else if (remoteIsActive != oldValue && oldValue) { // transition from active to not active
            if (InstabugCore.getRunningSession() == null) {
                CoreSessionManager.getInstance().startSession()
                SessionManager.postSessionEvent(
                    SessionEvent.BackgroundSessionEvent()
                )
            }
        }
    }

    fun setEnabled(enabled: Boolean) {
        enabledState = enabled
    }
}
