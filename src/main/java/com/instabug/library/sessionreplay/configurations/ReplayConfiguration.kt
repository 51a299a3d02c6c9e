package com.instabug.library.sessionreplay.configurations

/** Which parts of a session replay are on. */
internal interface ReplayConfiguration {
    fun isLogsEnabled(): Boolean
    fun isTracksEnabled(): Boolean
    fun isGesturesEnabled(): Boolean
    fun isTouchesEnabled(): Boolean
    fun isViewHierarchyEnabled(): Boolean
    fun isNetworkEnabled(): Boolean
    fun isCrashesEnabled(): Boolean
    fun isReproScreenshotsAvailable(): Boolean
    fun isWireframesEnabled(): Boolean
}
