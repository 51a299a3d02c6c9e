package com.instabug.library.sessionV3.sync

import com.instabug.library.InstabugNetworkJob
import com.instabug.library.sessionV3.di.SessionServiceLocator

/**
 * The v3 sessions sync as a network job: runs the syncer on the sessions' networking thread.
 */
class f private constructor() : InstabugNetworkJob() {

    override fun start() {
        enqueueJob(JOB_TAG) { SessionServiceLocator.getSessionSyncer().sync() }
    }

    companion object {
        private const val JOB_TAG = "v3-sessions-sync"

        @JvmField
        val a_4: f = f()
    }
}
