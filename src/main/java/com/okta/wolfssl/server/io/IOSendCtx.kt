package com.okta.wolfssl.server.io

import java.io.DataOutputStream

/**
 * IOSendCtx - Passed as the ctx object through the JNI callback.
 *
 * Provides an output stream which wolfSSL library can write directly
 * to from the send callback.
 *
 */
class IOSendCtx(val outputStream: DataOutputStream)
