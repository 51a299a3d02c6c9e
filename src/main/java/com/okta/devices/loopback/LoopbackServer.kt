package com.okta.devices.loopback

import android.content.ComponentName
import com.okta.devices.loopback.loopback.model.LoopbackServerInfo
import com.okta.devices.loopback.model.LoopbackEvent
import kotlinx.coroutines.flow.StateFlow

/**
 * Loopback server that can be started, stopped and reports its events
 */
interface LoopbackServer {

    val events: StateFlow<LoopbackEvent>

    /**
     * Start the loopback server
     */
    suspend fun start(loopbackServerInfo: LoopbackServerInfo): Result<ComponentName>

    /**
     * Stop loopback server
     */
    fun stop(): Result<Boolean>

    suspend fun retrieveLoopbackServerInfo(orgId: String): Result<LoopbackServerInfo>
}
