package com.instabug.crash.network

/**
 * The crash reports' network settings: one for the process.
 */
internal class CrashNetworkConfig private constructor() {

    companion object {
        private val shared by lazy { CrashNetworkConfig() }

        @JvmStatic
        fun getInstance(): CrashNetworkConfig = shared
    }
}
