package sdk.pendo.io.models

import sdk.pendo.io.SdkCore
import sdk.pendo.io.buffer.EventBufferManager

/** The init response: the session settings, the session's metadata and the analytics configuration. */
data class InitModel(
    val initConfiguration: InitConfiguration? = null,
    val metadata: MetadataModel? = null,
    val analyticsConfiguration: AnalyticsConfigurationModel? = null
) {

    /** The session settings; the session timeout in seconds (-1: none). */
    data class InitConfiguration(val sessionTimeout: Int = -1)

    /** Hands each part to the one that applies it. */
    fun init() {
        SdkCore.applyInitModel(this)
        SdkCore.applyMetadata(metadata)
        analyticsConfiguration?.let {
            EventBufferManager.getInstance().applyConfiguration(it)
            EventBufferManager.getInstance().updateImmediateEvents(it)
        }
    }
}
