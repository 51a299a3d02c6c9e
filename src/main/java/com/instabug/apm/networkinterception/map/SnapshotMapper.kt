package com.instabug.apm.networkinterception.map

import com.instabug.apm.model.APMNetworkLog
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot
import com.instabug.library.map.Mapper

internal class SnapshotMapper : Mapper<APMNetworkLog, NetworkLogSnapshot> {
    override fun map(from: APMNetworkLog): NetworkLogSnapshot {
        return NetworkLogSnapshot(from.url, null, null, null, null)
    }
}
