package com.instabug.library.apm_network_log_repository

import com.instabug.library.apmokhttplogger.model.NetworkLogImpl

/**
 * Represents a network log entry associated with a call.
 *
 * @property log The network log implementation.
 * @property refCount The reference count of the call.
 */
internal class CallLogEntry(val log: NetworkLogImpl, var refCount: Int)
