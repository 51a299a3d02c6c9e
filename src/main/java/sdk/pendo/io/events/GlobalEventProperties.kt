package sdk.pendo.io.events

import org.json.JSONObject
import sdk.pendo.io.buffer.TrackingManager
import sdk.pendo.io.init.AuthTokenCallback
import sdk.pendo.io.models.SessionData
import sdk.pendo.io.network.interfaces.GetAuthToken

/**
 * The properties that every event of the session carries (the visitor's and the account's data, which the tracking
 * stream adds to each event), and the recording of track events and interactions into that stream.
 */
object GlobalEventProperties : AuthTokenCallback {

    class Tracker {
        private val visitorProperties = LinkedHashMap<String, Any?>()
        private val accountProperties = LinkedHashMap<String, Any?>()

        @Synchronized
        fun updateVisitorGlobalEventProperties(data: Map<String, Any?>?) {
            visitorProperties.clear()
            data?.let { visitorProperties.putAll(it) }
        }

        @Synchronized
        fun updateAccountGlobalEventProperties(data: Map<String, Any?>?) {
            accountProperties.clear()
            data?.let { accountProperties.putAll(it) }
        }

        @Synchronized
        fun clearAndUpdateGlobalEventProperties(sessionData: SessionData?) {
            updateVisitorGlobalEventProperties(sessionData?.visitorData)
            updateAccountGlobalEventProperties(sessionData?.accountData)
        }

        /** The properties as one object (account data first, the visitor's data over it). */
        @Synchronized
        fun getPropertiesJson(): JSONObject {
            val json = JSONObject()
            accountProperties.forEach { (key, value) -> json.put(key, value) }
            visitorProperties.forEach { (key, value) -> json.put(key, value) }
            return json
        }
    }

    val tracker = Tracker()

    @Volatile
    private var initialized = false

    fun initialize() {
        initialized = true
    }

    /** Records a track event: it goes into the tracking stream, which adds the global properties to it. */
    fun recordEvent(eventData: JSONObject) {
        if (!initialized) return
        TrackingManager.getInstance().getEventSubject().onNext(eventData)
    }

    /** Records an interaction (a click's view data) the same way; [fromApp] when the app's own click handler saw it. */
    fun recordInteraction(json: JSONObject, fromApp: Boolean) {
        if (!initialized) return
        TrackingManager.getInstance().getEventSubject().onNext(json)
    }

    override fun onAuthTokenResponse(response: GetAuthToken.GetAuthTokenResponse?) {
    }
}
