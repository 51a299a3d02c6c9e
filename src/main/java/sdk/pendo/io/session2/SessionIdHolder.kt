package sdk.pendo.io.session2

import sdk.pendo.io.util.RandomStrings

/**
 * In-memory session id holder.
 */
class SessionIdHolder {
    companion object {
        private var sessionId: String = ""

        fun resetSessionId() {
            sessionId = ""
        }

        fun generateSessionId(): String {
            return RandomStrings.randomString(16)
        }

        fun peekSessionId(): String {
            return sessionId
        }

        fun ensureSessionId(): String {
            if (peekSessionId().isBlank()) {
                sessionId = generateSessionId()
            }
            return peekSessionId()
        }
    }
}
