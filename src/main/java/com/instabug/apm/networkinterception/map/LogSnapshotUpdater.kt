package com.instabug.apm.networkinterception.map

import com.instabug.apm.model.APMNetworkLog
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot

internal object LogSnapshotUpdater {

    @JvmStatic
    fun updateLog(log: APMNetworkLog, snapshot: NetworkLogSnapshot): APMNetworkLog {
        log.apply {
            url = snapshot.url
            setModified(true)
        }
        return log
    }
}
