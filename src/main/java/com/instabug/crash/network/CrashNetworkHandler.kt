package com.instabug.crash.network

/**
 * The crash reports' network service as the crash locator hands it out.
 */
internal interface CrashNetworkHandler
