package sdk.pendo.io.screen

/** A fragment shown on the screen: its class name, how deep it is nested, and the hash of its root view. */
data class FragmentInfo(val name: String, val level: Int, val viewHash: Int)
