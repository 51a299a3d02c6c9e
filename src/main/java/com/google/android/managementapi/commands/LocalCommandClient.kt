package com.google.android.managementapi.commands

import com.google.android.managementapi.commands.model.Command
import com.google.android.managementapi.commands.model.GetCommandRequest
import com.google.android.managementapi.commands.model.IssueCommandRequest
import com.google.common.util.concurrent.ListenableFuture

/**
 * A client to issue commands and fetch their statuses on the device.
 */
interface LocalCommandClient {

    suspend fun issueCommandAwait(request: IssueCommandRequest): Command

    fun issueCommand(request: IssueCommandRequest): ListenableFuture<Command>

    suspend fun getCommandAwait(request: GetCommandRequest): Command

    fun getCommand(request: GetCommandRequest): ListenableFuture<Command>
}
