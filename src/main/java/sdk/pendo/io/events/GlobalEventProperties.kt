package sdk.pendo.io.events

import org.json.JSONObject
import sdk.pendo.io.init.AuthTokenCallback
import sdk.pendo.io.models.SessionData
import sdk.pendo.io.network.interfaces.GetAuthToken

/**
 * The properties that every event of the session carries: the visitor's and the account's data. Track events and
 * interactions get them when they are recorded.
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

    /** Adds the global properties to a track event's data (keys the event already has stay). */
    fun recordEvent(eventData: JSONObject) {
        if (!initialized) return
        merge(eventData)
    }

    /** Adds the global properties to an interaction (a click's view data); with [override] they replace its keys. */
    fun recordInteraction(json: JSONObject, override: Boolean) {
        if (!initialized) return
        if (override) {
            val properties = tracker.getPropertiesJson()
            properties.keys().forEach { json.put(it, properties.opt(it)) }
        } else {
            merge(json)
        }
    }

    private fun merge(json: JSONObject) {
        val properties = tracker.getPropertiesJson()
        properties.keys().forEach { if (!json.has(it)) json.put(it, properties.opt(it)) }
    }

    override fun onAuthTokenResponse(response: GetAuthToken.GetAuthTokenResponse?) {
    }
}
