package com.instabug.library.logging.listeners.networklogs

/** Sees each captured network log; returns the snapshot to keep, or null to drop the log. */
fun interface NetworkLogListener {
    fun onNetworkLogCaptured(snapshot: NetworkLogSnapshot): NetworkLogSnapshot?
}
