package com.instabug.library.sessionV3.configurations

/**
 * How many incidents of each kind a v3 session keeps linked.
 */
interface IBGSessionCrashesConfigurations {
    val nonFatalStoreLimit: Int
    val anrStoreLimit: Int
    val fatalHangStoreLimit: Int
}
