package com.okta.android.securedevicetransport

/**
 * A channel that carries whole messages between two devices: [read] waits for the next one, [write] sends one.
 */
interface IOChannel {
    suspend fun read(): Result<ByteArray>

    suspend fun write(data: ByteArray): Result<Unit>
}
