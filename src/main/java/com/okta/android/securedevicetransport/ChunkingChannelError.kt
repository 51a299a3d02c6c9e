package com.okta.android.securedevicetransport

/**
 * Failures of the [ChunkingChannel] protocol (payload chunks answered by acks).
 */
sealed class ChunkingChannelError(message: String) : Exception(message) {
    /** An ack came back for another chunk than the one sent. */
    class InvalidAckReceived(val index: UByte, message: String) : ChunkingChannelError(message)

    /** A payload came where an ack was expected. */
    class UnexpectedPayloadReceived(message: String) : ChunkingChannelError(message)

    /** An ack came where a payload was expected. */
    class UnexpectedAckReceived(message: String) : ChunkingChannelError(message)

    /** A payload came with another index or count than the one expected. */
    class InvalidPayloadReceived(val actualIndex: Int, val actualCount: Int, message: String) : ChunkingChannelError(message)

    /** No answer came in time. */
    class Timeout(message: String) : ChunkingChannelError(message)
}
