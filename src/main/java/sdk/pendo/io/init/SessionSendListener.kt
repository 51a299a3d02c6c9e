package sdk.pendo.io.init

import sdk.pendo.io.models.SessionData

interface SessionSendListener {
    fun sendSession(sessionData: SessionData?) {
        sendSession(sessionData, false)
    }

    fun sendSession(sessionData: SessionData?, shouldSendDeviceInfo: Boolean)
    fun onAnalyticsSent(wasSent: Boolean)
    fun onSessionDataSent(wasSent: Boolean)
}
