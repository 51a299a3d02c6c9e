package com.instabug.library.sessionV3.configurations

/**
 * The v3 session's incident store limits (settable, from the features response).
 */
object SessionCrashesStoreLimits : IBGSessionCrashesConfigurations {
    @Volatile
    override var nonFatalStoreLimit: Int = 100

    @Volatile
    override var anrStoreLimit: Int = 100

    @Volatile
    override var fatalHangStoreLimit: Int = 100
}
