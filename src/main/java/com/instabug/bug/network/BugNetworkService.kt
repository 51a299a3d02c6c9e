package com.instabug.bug.network

import com.instabug.library.InstabugNetworkJob
import com.instabug.library.util.InstabugSDKLogger

/**
 * The bugs' network job (one instance): started when a report is sent or gets its server id, it runs on the
 * networking executor. No file shows the bug request (its endpoint and fields), so the job sends nothing yet.
 */
class BugNetworkService private constructor() : InstabugNetworkJob() {

    override fun start() {
        enqueueJob(TAG) { InstabugSDKLogger.v(TAG, "start") }
    }

    companion object {
        private const val TAG = "BugNetworkService"

        @Volatile
        private var instance: BugNetworkService? = null

        @JvmStatic
        fun getInstance(): BugNetworkService =
            instance ?: synchronized(this) { instance ?: BugNetworkService().also { instance = it } }
    }
}
