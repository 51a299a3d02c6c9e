package sdk.pendo.io.websocket

import codec.CharMapper
import app.reflect.Entropy
import codec.Mt19937Rng
import app.reflect.SeedSource
import codec.StringDecoder
import app.reflect.TextCursor
import okio.Buffer
import okio.BufferedSink
import okio.ByteString
import java.io.Closeable
import okhttp3.internal.ws.MessageDeflater
import okhttp3.internal.ws.WebSocketProtocol
import java.io.IOException
import java.util.Random

class WebSocketWriter(
  val isClient: Boolean,
  val sink: BufferedSink,
  val random: Random,
  val compressionEnabled: Boolean,
  val noContextTakeover: Boolean,
  val minimumCompressSize: Long,
) : Closeable {
  /**
   * The [MessageDeflater] used for compressed messages. Null until the first message large enough
   * to be compressed has been written.
   */
  var compressor: MessageDeflater? = null
  var closed: Boolean = false
  val messageBuffer: Buffer = Buffer()
  val frameBuffer: Buffer = sink.buffer
  val maskKey: ByteArray? = if (isClient) ByteArray(4) else null
  val maskCursor: Buffer.UnsafeCursor? = if (isClient) Buffer.UnsafeCursor() else null

  @Throws(IOException::class)
  fun writePing(payload: ByteString) = writeFrame(OPCODE_CONTROL_PING, payload)

  /** Writes a pong frame with `payload`. */
  @Throws(IOException::class)
  fun writePong(payload: ByteString) = writeFrame(OPCODE_CONTROL_PONG, payload)

  @Throws(IOException::class)
  fun sendClose(code: Int, reason: ByteString?) {
    var payload = ByteString.EMPTY
    if (code != 0 || reason != null) {
      if (code != 0) {
        WebSocketProtocol.validateCloseCode(code)
      }
      val buffer = Buffer()
      buffer.writeShort(code)
      if (reason != null) {
        buffer.write(reason)
      }
      payload = buffer.readByteString()
    }

    try {
      writeFrame(OPCODE_CONTROL_CLOSE, payload)
    } finally {
      closed = true
    }
  }

  /** Write a single WebSocket frame with the specified [opcode] and [payload]. */
  @Throws(IOException::class)
  private fun writeFrame(opcode: Int, payload: ByteString) {
    if (closed) throw IOException(StringDecoder.decode("", (Entropy.nextInt() xor 0x3432).toShort()))
    val length = payload.size
    require(length <= 125L) {
      val key = (SeedSource.nextInt() xor 0xffffc48c.toInt()).toShort().toInt()
      decodeText("") { index, code -> key + key + index + code }
    }
    frameBuffer.writeByte(opcode or OPCODE_FLAG_FIN)
    if (isClient) {
      frameBuffer.writeByte(length.toInt() or B1_FLAG_MASK)
      random.nextBytes(maskKey!!)
      frameBuffer.write(maskKey)
      if (length > 0L) {
        val start = frameBuffer.size
        frameBuffer.write(payload)
        frameBuffer.readAndWriteUnsafe(maskCursor!!)
        maskCursor.seek(start)
        WebSocketProtocol.toggleMask(maskCursor, maskKey)
        maskCursor.close()
      }
    } else {
      frameBuffer.writeByte(length.toInt())
      frameBuffer.write(payload)
    }
    sink.flush()
  }

  @Throws(IOException::class)
  fun writeMessageFrame(formatOpcode: Int, data: ByteString) {
    if (closed) {
      val key = (Mt19937Rng.nextInt() xor 0x3d95).toShort().toInt()
      val step = (Mt19937Rng.nextInt() xor 0x2b5).toShort().toInt()
      throw IOException(decodeText("") { index, code -> (index * step xor key) + code })
    }
    messageBuffer.write(data)

    var b0 = formatOpcode or OPCODE_FLAG_FIN
    if (compressionEnabled && data.size >= minimumCompressSize) {
      val compressor = this.compressor ?: MessageDeflater(noContextTakeover).also { this.compressor = it }
      compressor.deflate(messageBuffer)
      // Mark the frame as compressed.
      b0 = b0 or OPCODE_FLAG_COMPRESSED
    }

    val length = messageBuffer.size
    frameBuffer.writeByte(b0)

    var b1 = if (isClient) B1_FLAG_MASK else 0
    if (length <= 125L) {
      b1 = b1 or length.toInt()
      frameBuffer.writeByte(b1)
    } else if (length <= 0xffffL) {
      b1 = b1 or 126
      frameBuffer.writeByte(b1)
      frameBuffer.writeShort(length.toInt())
    } else {
      b1 = b1 or 127
      frameBuffer.writeByte(b1)
      frameBuffer.writeLong(length)
    }

    if (isClient) {
      random.nextBytes(maskKey!!)
      frameBuffer.write(maskKey)

      if (length > 0L) {
        messageBuffer.readAndWriteUnsafe(maskCursor!!)
        maskCursor.seek(0L)
        WebSocketProtocol.toggleMask(maskCursor, maskKey)
        maskCursor.close()
      }
    }

    frameBuffer.write(messageBuffer, length)

    // Emit the buffered frame to the sink.
    sink.emit()
  }

  override fun close() {
    compressor?.close()
  }

  companion object {
    private const val OPCODE_CONTROL_CLOSE = 8
    private const val OPCODE_CONTROL_PING = 9
    private const val OPCODE_CONTROL_PONG = 10
    private const val OPCODE_FLAG_FIN = 0x80
    private const val OPCODE_FLAG_COMPRESSED = 0x40
    private const val B1_FLAG_MASK = 0x80
  }
}

/** Rebuilds a string from [text], passing each character code and its index through [transform]. */
private inline fun decodeText(text: String, transform: (index: Int, code: Int) -> Int): String {
  val codes = IntArray(text.length)
  val cursor = TextCursor(text)
  var index = 0
  while (cursor.hasNext()) {
    val ch = cursor.next()
    val mapper = CharMapper.of(ch)
    codes[index] = mapper.fromCode(transform(index, mapper.toCode(ch)))
    index++
  }
  return String(codes, 0, index)
}
