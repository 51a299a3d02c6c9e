package sdk.pendo.io.models

/** The visitor's and account's metadata that the init response carries, per source. */
data class MetadataModel(
    val visitorMetaData: Map<String, Map<String, Any>>? = null,
    val accountMetaData: Map<String, Map<String, Any>>? = null
)
