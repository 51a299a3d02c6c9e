package com.instabug.apm.networkinterception.map

import com.instabug.apm.model.APMNetworkLog
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot
import com.instabug.library.map.Mapper

class NetworkLogSnapshotMapper : Mapper<APMNetworkLog, NetworkLogSnapshot> {
    override fun map(log: APMNetworkLog): NetworkLogSnapshot {
        return NetworkLogSnapshot(log.url, null, null, null, null, log.responseCode)
    }
}
