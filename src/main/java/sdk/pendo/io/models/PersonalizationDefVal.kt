package sdk.pendo.io.models

/** A personalized text's fallback: the value shown when the visitor's or account's data has none. */
data class PersonalizationDefVal(val defaultValue: String? = null)
