package com.google.android.gms.internal.amapi

import com.google.android.managementapi.commands.model.GetCommandRequest

internal class CommandAwaitLambda(
  private val repository: LocalCommandClientImpl,
  private val request: GetCommandRequest,
) {
  suspend operator fun invoke(): Any? = repository.getCommandAwait(request)
}
