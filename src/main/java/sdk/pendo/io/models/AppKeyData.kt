package sdk.pendo.io.models

/** What the app key (a signed token) carries: the key the SDK sends with its requests and its data center. */
data class AppKeyData(
    val key: String? = null,
    val dataCenter: String? = null
)
