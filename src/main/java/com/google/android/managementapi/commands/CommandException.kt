package com.google.android.managementapi.commands

import com.google.android.managementapi.common.exceptions.AmapiSdkException

/** A local command could not be issued or read. */
class CommandException(message: String?, cause: Throwable?) : AmapiSdkException(message ?: "", cause)
