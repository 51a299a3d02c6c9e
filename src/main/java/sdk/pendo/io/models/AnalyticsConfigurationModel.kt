package sdk.pendo.io.models

import com.google.gson.JsonArray

/**
 * How the analytics buffer works, as the init response sets it: how long (seconds) and how many events it keeps
 * before it sends, the storage it may use, and the events that go out at once.
 */
data class AnalyticsConfigurationModel(
    val bufferDuration: Int = 0,
    val bufferQueueSize: Int = 0,
    val maxStoragesizeMB: Float = 0f,
    val immediateEventsArray: JsonArray? = null
)
