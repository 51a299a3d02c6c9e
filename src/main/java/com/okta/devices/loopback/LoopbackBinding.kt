package com.okta.devices.loopback

/**
 * Provides the default binding identifier, the fully qualified name of this class.
 */
object LoopbackBinding {

    /** Default binding identifier based on the class full name. */
    val bindingId: String = LoopbackBinding::class.java.name
}
