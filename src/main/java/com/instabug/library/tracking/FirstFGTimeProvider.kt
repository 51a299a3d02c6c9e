package com.instabug.library.tracking

/**
 * When the app first came to the foreground in this process (epoch millis), or null before it did.
 */
interface FirstFGTimeProvider {

    val firstFGTime: Long?

    /** Reads the time from the SDK's activity tracking. */
    class Factory : FirstFGTimeProvider {
        override val firstFGTime: Long?
            get() = InstabugInternalTrackingDelegate.getInstance().firstForegroundTime.takeIf { it > 0 }
    }
}
