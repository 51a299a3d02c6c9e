package com.instabug.library.sessionreplay.configurations

/** Session replay's screenshot settings: the compression quality, from 0 to 1. */
internal interface SessionReplayConfig {
    fun compressionQuality(): Float
}
