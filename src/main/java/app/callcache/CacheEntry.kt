package app.callcache

import app.netlog.ApmNetworkLogDelegate

class CacheEntry(
    val result: ApmNetworkLogDelegate,
    var refCount: Int
)
