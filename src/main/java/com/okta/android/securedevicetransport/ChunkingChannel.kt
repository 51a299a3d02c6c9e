package com.okta.android.securedevicetransport

import android.util.Log
import com.okta.devices.api.log.DeviceLog
import java.util.concurrent.TimeUnit
import kotlin.experimental.and
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.withTimeoutOrNull

@OptIn(ExperimentalStdlibApi::class)
class ChunkingChannel(
    private val baseChannel: IOChannel,
    private val maxChunkSize: Int = 20,
    private val ackTimeoutInMillis: Long = TimeUnit.SECONDS.toMillis(1),
    private val logger: DeviceLog
) : IOChannel {

    private val TAG = ChunkingChannel::class.java.simpleName

    private sealed class Packet {

        abstract fun index(): UByte
        abstract fun type(): UByte

        fun headerBytes(): ByteArray = byteArrayOf(
            (type() or version.toUByte()).toByte(), index().toByte()
        )

        abstract fun toByteArray(): ByteArray

        data class Payload(
            val index: UByte,
            val count: UByte,
            val data: ByteArray
        ) : Packet() {

            override fun index(): UByte = index

            override fun type(): UByte = payloadType.toUByte()

            override fun toByteArray(): ByteArray = headerBytes() + byteArrayOf(count.toByte()) + data

            override fun toString(): String = "$index$count${data.contentToString()}"

            override fun equals(other: Any?): Boolean {
                other ?: return false
                if (other.javaClass != this.javaClass) {
                    return false
                }
                val otherPayload = other as Payload
                return index == otherPayload.index &&
                        count == otherPayload.count &&
                        data.contentEquals(otherPayload.data)
            }

            override fun hashCode(): Int =
                (index.hashCode() * 31 + count.hashCode()) * 31 + data.contentHashCode()
        }

        data class Ack(
            val index: UByte
        ) : Packet() {

            override fun index(): UByte = index

            override fun type(): UByte = ackType.toUByte()

            override fun toByteArray(): ByteArray = headerBytes()

            override fun toString(): String = "$index"
        }

        companion object {

            const val version = 1.toByte()

            private const val versionMask = 0x0f.toByte()

            private const val typeMask = 0xf0.toByte()

            private const val payloadType = 0.toByte()

            private const val ackType = 1.shl(4).toByte()

            fun convertReadChunkToPacket(inByteArray: ByteArray): Packet =
                (inByteArray.size.takeIf { it != 0 && it != 1 } ?: run {
                    throw IllegalArgumentException("")
                }).let { inputSize ->
                    val headerByte = inByteArray[0]
                    val maskedType = headerByte and typeMask
                    val maskedVersion = headerByte and versionMask
                    val index = inByteArray[1]

                    if (maskedVersion != version) {
                        throw IllegalArgumentException("")
                    }
                    if (maskedType == ackType && inputSize == 2) {
                        Ack(index.toUByte())
                    } else if (maskedType == payloadType && inputSize >= payloadHeaderNumBytes) {
                        val count = inByteArray[2]
                        if (index < count) {
                            Payload(
                                index = index.toUByte(),
                                count = inByteArray[2].toUByte(),
                                data = if (inputSize > payloadHeaderNumBytes) {
                                    inByteArray.copyOfRange(
                                        payloadHeaderNumBytes,
                                        inputSize
                                    )
                                } else {
                                    byteArrayOf()
                                }
                            )
                        } else {
                            throw IllegalArgumentException("$index$count")
                        }
                    } else {
                        throw IllegalArgumentException("")
                    }
                }

            const val payloadHeaderNumBytes = 3
        }
    }

    override suspend fun read(): Result<ByteArray> {
        logger.println(Log.INFO, TAG, "")
        return readChunk(index = 0, count = null).fold(
            onSuccess = { packet ->
                logger.println(Log.VERBOSE, TAG, "")
                val count = packet.count.toInt()
                if (count == 1) {
                    Result.success(packet.data)
                } else {
                    var buffer = packet.data
                    for (index in 1 until count) {
                        var next = readChunk(index, count)
                        next.exceptionOrNull()?.let { error ->
                            logger.println(Log.WARN, TAG, "$index$count")
                            // A repeated previous chunk is answered by reading this chunk once more
                            next = if (error is ChunkingChannelError.InvalidPayloadReceived &&
                                error.actualCount == count &&
                                error.actualIndex == index - 1
                            ) {
                                logger.println(Log.VERBOSE, TAG, "$index$count")
                                readChunk(index, count)
                            } else {
                                Result.failure(error)
                            }
                        }
                        next.fold(
                            onSuccess = { nextPacket ->
                                logger.println(Log.VERBOSE, TAG, "$index$count")
                                buffer += nextPacket.data
                            },
                            onFailure = { error ->
                                logger.println(Log.ERROR, TAG, "$index$count")
                                return Result.failure(error)
                            }
                        )
                    }
                    logger.println(Log.INFO, TAG, "")
                    logger.println(Log.VERBOSE, TAG, buffer.toHexString())
                    Result.success(buffer)
                }
            },
            onFailure = {
                logger.println(Log.WARN, TAG, "", it)
                Result.failure(it)
            }
        )
    }

    override suspend fun write(data: ByteArray): Result<Unit> {
        logger.println(Log.INFO, TAG, "")
        val numChunks = ceil(data.size.toDouble() / (maxChunkSize - Packet.payloadHeaderNumBytes)).toInt()
        val indexToPacket = Array(numChunks) { index ->
            Packet.Payload(
                index.toUByte(),
                numChunks.toUByte(),
                data.copyOfRange(
                    (maxChunkSize - Packet.payloadHeaderNumBytes) * index,
                    min(
                        data.size,
                        (maxChunkSize - Packet.payloadHeaderNumBytes) * (index + 1)
                    )
                )
            )
        }

        for (index in indexToPacket.indices) {
            val sendResult = sendChunk(indexToPacket[index])
            sendResult.exceptionOrNull()?.let {
                logger.println(Log.DEBUG, TAG, "$index$numChunks", it)

                val sendAttemptReattempt = sendChunk(indexToPacket[index])

                if (sendAttemptReattempt.isFailure) {
                    logger.println(Log.ERROR, TAG, "$index$numChunks")
                    return sendAttemptReattempt
                }
            }
        }

        logger.println(Log.INFO, TAG, "")
        return Result.success(Unit)
    }

    private suspend fun sendChunk(packet: Packet.Payload): Result<Unit> {
        return baseChannel.write(packet.toByteArray()).fold(
            onSuccess = {
                withTimeoutOrNull(ackTimeoutInMillis) {
                    baseChannel.read().fold(
                        onSuccess = { outByteArray ->
                            Result.success(Packet.convertReadChunkToPacket(outByteArray))
                        },
                        onFailure = { error ->
                            logger.println(Log.ERROR, TAG, "", error)
                            Result.failure(error)
                        }
                    )
                }?.fold(
                    onSuccess = { incomingPacket ->
                        if (incomingPacket is Packet.Ack) {
                            if (incomingPacket.index == packet.index) {
                                Result.success(Unit)
                            } else {
                                Result.failure(
                                    ChunkingChannelError.InvalidAckReceived(packet.index, "")
                                )
                            }
                        } else {
                            Result.failure(ChunkingChannelError.UnexpectedPayloadReceived(""))
                        }
                    },
                    onFailure = { error ->
                        Result.failure(error)
                    }
                ) ?: run {
                    logger.println(Log.ERROR, TAG, "")
                    Result.failure(ChunkingChannelError.Timeout(""))
                }
            },
            onFailure = { error ->
                logger.println(Log.ERROR, TAG, "", error)
                Result.failure(error)
            }
        )
    }

    private suspend fun readChunk(index: Int, count: Int?): Result<Packet.Payload> {

        if (index != 0 && count == null) {
            throw IllegalArgumentException("")
        }

        baseChannel.read().map {
            Packet.convertReadChunkToPacket(it)
        }.fold(
            onSuccess = { incomingPacket ->
                when (incomingPacket) {
                    is Packet.Payload -> incomingPacket
                    is Packet.Ack -> {
                        if (index == 0) {
                            logger.println(Log.WARN, TAG, "")

                            baseChannel.read().map {
                                Packet.convertReadChunkToPacket(it)
                            }.fold(
                                onSuccess = {
                                    it
                                },
                                onFailure = { error ->
                                    logger.println(Log.ERROR, TAG, "", error)
                                    return Result.failure(error)
                                }
                            )
                        } else {
                            return Result.failure(
                                ChunkingChannelError.UnexpectedAckReceived(
                                    incomingPacket.type().toString()
                                )
                            )
                        }
                    }
                }
            },
            onFailure = { error ->
                logger.println(Log.ERROR, TAG, "$index$count")
                return Result.failure(error)
            }
        ).let { payload ->
            if (payload !is Packet.Payload) {
                return Result.failure(
                    ChunkingChannelError.UnexpectedAckReceived(
                        payload.type().toString()
                    )
                )
            }

            val ack = Packet.Ack(payload.index())
            baseChannel.write(ack.toByteArray()).fold(
                onSuccess = {
                    if (payload.index.toInt() == index &&
                        (count == null || count == payload.count.toInt())
                    ) {
                        return Result.success(payload)
                    } else {
                        return Result.failure(
                            ChunkingChannelError.InvalidPayloadReceived(
                                actualIndex = payload.index.toInt(),
                                actualCount = payload.count.toInt(),
                                "${payload.index}${payload.count}$index$count"
                            )
                        )
                    }
                },
                onFailure = { error ->
                    logger.println(Log.WARN, TAG, "$index$count")
                    return Result.failure(error)
                }
            )
        }
    }
}
