package com.okta.wolfssl.server.io

import java.io.DataInputStream
import java.nio.ByteBuffer

/**
 * IORecvCtx - Passed as the ctx object through the JNI callback.
 *
 * Provides an input stream which wolfSSL library can read directly
 * from the receive callback, and also provides a ByteBuffer which
 * includes any "preRead" data that is handed out before the stream
 * is read.
 *
 * Also keeps track of whether or not the underlying socket has been closed.
 *
 */
class IORecvCtx(val inputStream: DataInputStream, val preReadData: ByteBuffer,
    var socketClosed: Boolean = false)
