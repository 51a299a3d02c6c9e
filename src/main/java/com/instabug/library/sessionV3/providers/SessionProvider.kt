package com.instabug.library.sessionV3.providers

/**
 * Tells whether the SDK is active for the sessions (built and enabled).
 */
interface SessionProvider {
    fun isActive(): Boolean
}
