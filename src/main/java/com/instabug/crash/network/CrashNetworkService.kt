package com.instabug.crash.network

import android.content.Context
import com.instabug.crash.settings.RateLimitationManager
import java.util.concurrent.ExecutorService

/**
 * The crash reports' network service: the executor it sends on, the app context, the network settings and the
 * crash API's rate limit.
 */
internal class CrashNetworkService(
    val executor: ExecutorService,
    val context: Context,
    val networkConfig: CrashNetworkConfig,
    val rateLimitationManager: RateLimitationManager
) : CrashNetworkHandler
