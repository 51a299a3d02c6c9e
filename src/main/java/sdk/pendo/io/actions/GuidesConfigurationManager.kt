package sdk.pendo.io.actions

/** The guides' configuration values from the init response, by name. */
object GuidesConfigurationManager {

    private val values = java.util.concurrent.ConcurrentHashMap<String, Any>()

    fun clear() {
        values.clear()
    }
}
