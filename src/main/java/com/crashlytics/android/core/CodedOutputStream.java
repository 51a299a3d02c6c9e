package com.crashlytics.android.core;

import java.io.Flushable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.reflect.Entropy;
import app.reflect.LongTable;
import app.reflect.Mapper2;
import app.reflect.TextCursor;

public final class CodedOutputStream implements Flushable {
  /** The out-of-space error under the name the session writers declare. */
  public static class a_2 extends IOException {
    public a_2(String message) {
      super(message);
    }
  }

  public static class OutOfSpaceException extends a_2 {
    public OutOfSpaceException() {
      super(defaultMessage());
    }

    private static String defaultMessage() {
      short key = (short) (LongTable.initCursor() ^ 0xc90);
      short offset = (short) (LongTable.initCursor() ^ 0xd12);
      int[] codePoints = new int["".length()];
      TextCursor cursor = new TextCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.next();
        Mapper2 mapper = Mapper2.forCodePoint(codePoint);
        codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index) - offset);
        index++;
      }
      return new String(codePoints, 0, index);
    }
  }

  public final byte[] buffer;
  public final int limit;
  public int position;
  public final OutputStream out;

  public CodedOutputStream(final OutputStream output, final byte[] buffer) {
    this.out = output;
    this.buffer = buffer;
    this.position = 0;
    limit = buffer.length;
  }

  public static int computeBoolSize(final int fieldNumber, final boolean value) {
    return computeTagSize(fieldNumber) + computeBoolSizeNoTag(value);
  }

  public static int computeBoolSizeNoTag(boolean value) {
    return 1;
  }

  public static int computeBytesSize(final int fieldNumber, final ByteString value) {
    return computeTagSize(fieldNumber) + computeBytesSizeNoTag(value);
  }

  public static int computeBytesSizeNoTag(final ByteString value) {
    return computeVarint32Size(value.size()) + value.size();
  }

  public static int computeInt32Size(final int fieldNumber, final int value) {
    return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
  }

  public static int computeInt32SizeNoTag(final int value) {
    return computeInt32SizeNoTagChecked(value);
  }

  public static int computeFloatSize(final int fieldNumber, final float value) {
    return computeTagSize(fieldNumber) + computeFloatSizeNoTag(value);
  }

  public static int computeFloatSizeNoTag(float value) {
    return 4;
  }

  public static int computeInt32SizeNoTagChecked(final int value) {
    if (value >= 0) {
      return computeVarint32Size(value);
    } else {
      // Must sign-extend.
      return 10;
    }
  }

  public static int computeVarint32Size(final int value) {
    if ((value & (0xffffffff << 7)) == 0) {
      return 1;
    }
    if ((value & (0xffffffff << 14)) == 0) {
      return 2;
    }
    if ((value & (0xffffffff << 21)) == 0) {
      return 3;
    }
    if ((value & (0xffffffff << 28)) == 0) {
      return 4;
    }
    return 5;
  }

  public static int computeVarint64Size(final long value) {
    if ((value & (0xffffffffffffffffL << 7)) == 0) {
      return 1;
    }
    if ((value & (0xffffffffffffffffL << 14)) == 0) {
      return 2;
    }
    if ((value & (0xffffffffffffffffL << 21)) == 0) {
      return 3;
    }
    if ((value & (0xffffffffffffffffL << 28)) == 0) {
      return 4;
    }
    if ((value & (0xffffffffffffffffL << 35)) == 0) {
      return 5;
    }
    if ((value & (0xffffffffffffffffL << 42)) == 0) {
      return 6;
    }
    if ((value & (0xffffffffffffffffL << 49)) == 0) {
      return 7;
    }
    if ((value & (0xffffffffffffffffL << 56)) == 0) {
      return 8;
    }
    if ((value & (0xffffffffffffffffL << 63)) == 0) {
      return 9;
    }
    return 10;
  }

  public static int computeSInt32Size(final int fieldNumber, final int value) {
    return computeTagSize(fieldNumber) + computeSInt32SizeNoTag(value);
  }

  public static int computeSInt32SizeNoTag(final int value) {
    return computeVarint32Size(encodeZigZag32(value));
  }

  public static int computeTagSize(final int fieldNumber) {
    return computeVarint32Size(WireFormat.makeTag(fieldNumber, 0));
  }

  public static int computeUInt32Size(final int fieldNumber, final int value) {
    return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(value);
  }

  public static int computeUInt32SizeNoTag(final int value) {
    return computeVarint32Size(value);
  }

  public static int computeInt64Size(final int fieldNumber, final long value) {
    return computeTagSize(fieldNumber) + computeInt64SizeNoTag(value);
  }

  public static int computeInt64SizeNoTag(final long value) {
    return computeVarint64Size(value);
  }

  /**
   * Encode a ZigZag-encoded 32-bit value. ZigZag encodes signed integers into values that can be
   * efficiently encoded with varint. (Otherwise, negative values must be
   * sign-extended to 64 bits to be varint encoded, thus always taking 10 bytes on the wire.)
   *
   * @param n A signed 32-bit integer.
   * @return An unsigned 32-bit integer, stored in a signed int because Java has no explicit
   * unsigned support.
   */
  public static int encodeZigZag32(final int n) {
    // Note:  the right-shift must be arithmetic
    return (n << 1) ^ (n >> 31);
  }

  public static CodedOutputStream newInstance(final OutputStream output) {
    return newInstance(output, 4096);
  }

  public static CodedOutputStream newInstance(final OutputStream output, final int bufferSize) {
    return new CodedOutputStream(output, new byte[bufferSize]);
  }

  private void flushBuffer() throws OutOfSpaceException {
    try {
      if (out == null) {
        throw new OutOfSpaceException();
      }

      out.write(buffer, 0, position);
      position = 0;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public void writeInt32(final int fieldNumber, final int value) throws OutOfSpaceException {
    writeTag(fieldNumber, 0);
    writeInt32NoTag(value);
  }

  public void writeInt32NoTag(final int value) throws OutOfSpaceException {
    writeEncodedInt32(value);
  }

  public void writeFloat(final int fieldNumber, final float value) throws OutOfSpaceException {
    writeTag(fieldNumber, 5);
    writeFloatNoTag(value);
  }

  public void writeFloatNoTag(final float value) throws OutOfSpaceException {
    writeRawLittleEndian32(Float.floatToRawIntBits(value));
  }

  public void writeEncodedInt32(final int value) throws OutOfSpaceException {
    if (value >= 0) {
      writeRawVarint32(value);
    } else {
      writeRawVarint64(value);
    }
  }

  public void writeRawByte(final byte value) throws OutOfSpaceException {
    if (position == limit) {
      flushBuffer();
    }

    buffer[position++] = value;
  }

  public void writeRawByteInt(final int value) throws OutOfSpaceException {
    writeRawByte((byte) value);
  }

  public void writeRawBytes(final ByteString value) throws OutOfSpaceException {
    writeRawBytesRange(value, 0, value.size());
  }

  public void writeRawBytesRange(final ByteString value, int offset, int length) throws OutOfSpaceException {
    try {
      if (limit - position >= length) {
        // We have room in the current buffer.
        value.copyTo(buffer, offset, position, length);
        position += length;
      } else {
        // Write extends past current buffer.  Fill the rest of this buffer and
        // flush.
        int bytesWritten = limit - position;
        value.copyTo(buffer, offset, position, bytesWritten);
        offset += bytesWritten;
        length -= bytesWritten;
        position = limit;
        flushBuffer();

        // Now deal with the rest.
        if (length <= limit) {
          // Fits in new buffer.
          value.copyTo(buffer, offset, 0, length);
          position = length;
        } else {
          // Too big for the buffer: copy the rest straight to the stream.
          InputStream inputStream = value.asInputStream();
          long skipped = offset;
          if (skipped != inputStream.skip(skipped)) {
            short key = (short) (LongTable.initCursor() ^ 0x3c2);
            int[] codePoints = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              Mapper2 mapper = Mapper2.forCodePoint(codePoint);
              codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + index));
              index++;
            }
            throw new IllegalStateException(new String(codePoints, 0, index));
          }

          while (length > 0) {
            int numberToRead = Math.min(length, limit);
            int read = inputStream.read(buffer, 0, numberToRead);
            if (read != numberToRead) {
              short key = (short) (Entropy.nextInt() ^ 0x63c);
              int[] codePoints = new int["".length()];
              TextCursor cursor = new TextCursor("");
              int index = 0;
              while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ index));
                index++;
              }
              throw new IllegalStateException(new String(codePoints, 0, index));
            }
            out.write(buffer, 0, read);
            length -= read;
          }
        }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public void writeRawByteArray(final byte[] value) throws IOException {
    writeRawByteArrayRange(value, 0, value.length);
  }

  public void writeRawByteArrayRange(final byte[] value, int offset, int length) throws IOException {
    if (limit - position >= length) {
      System.arraycopy(value, offset, buffer, position, length);
      position += length;
    } else {
      // Write extends past current buffer.  Fill the rest of this buffer and
      // flush.
      int bytesWritten = limit - position;
      System.arraycopy(value, offset, buffer, position, bytesWritten);
      offset += bytesWritten;
      length -= bytesWritten;
      position = limit;
      flushBuffer();

      // Now deal with the rest.
      if (length <= limit) {
        // Fits in new buffer.
        System.arraycopy(value, offset, buffer, 0, length);
        position = length;
      } else {
        // Write is very big.  Let's do it all at once.
        out.write(value, offset, length);
      }
    }
  }

  /**
   * Encode a 32-bit value with little-endian byte order.
   */
  public void writeRawLittleEndian32(final int value) throws OutOfSpaceException {
    writeRawByteInt((value) & 0xFF);
    writeRawByteInt((value >> 8) & 0xFF);
    writeRawByteInt((value >> 16) & 0xFF);
    writeRawByteInt((value >> 24) & 0xFF);
  }

  public void writeRawVarint32(int value) throws OutOfSpaceException {
    while (true) {
      if ((value & ~0x7F) == 0) {
        writeRawByteInt(value);
        return;
      } else {
        writeRawByteInt((value & 0x7F) | 0x80);
        value >>>= 7;
      }
    }
  }

  public void writeRawVarint64(long value) throws OutOfSpaceException {
    while (true) {
      if ((value & ~0x7FL) == 0) {
        writeRawByteInt((int) value);
        return;
      } else {
        writeRawByteInt(((int) value & 0x7F) | 0x80);
        value >>>= 7;
      }
    }
  }

  public void writeSInt32(final int fieldNumber, final int value) throws OutOfSpaceException {
    writeTag(fieldNumber, 0);
    writeSInt32NoTag(value);
  }

  public void writeSInt32NoTag(final int value) throws OutOfSpaceException {
    writeRawVarint32(encodeZigZag32(value));
  }

  public void writeTag(final int fieldNumber, final int wireType) throws OutOfSpaceException {
    writeRawVarint32(WireFormat.makeTag(fieldNumber, wireType));
  }

  public void writeUInt32(final int fieldNumber, final int value) throws OutOfSpaceException {
    writeTag(fieldNumber, 0);
    writeUInt32NoTag(value);
  }

  public void writeUInt32NoTag(final int value) throws OutOfSpaceException {
    writeRawVarint32(value);
  }

  public void writeInt64(final int fieldNumber, final long value) throws OutOfSpaceException {
    writeTag(fieldNumber, 0);
    writeInt64NoTag(value);
  }

  public void writeInt64NoTag(final long value) throws OutOfSpaceException {
    writeRawVarint64(value);
  }

  @Override
  public void flush() throws OutOfSpaceException {
    if (out != null) {
      flushBuffer();
    }
  }

  public void writeBool(final int fieldNumber, final boolean value) throws OutOfSpaceException {
    writeTag(fieldNumber, 0);
    writeBoolNoTag(value);
  }

  public void writeBoolNoTag(final boolean value) throws OutOfSpaceException {
    writeRawByteInt(value ? 1 : 0);
  }

  public void writeBytes(final int fieldNumber, final ByteString value) throws OutOfSpaceException {
    writeTag(fieldNumber, 2);
    writeBytesNoTag(value);
  }

  public void writeBytesNoTag(final ByteString value) throws OutOfSpaceException {
    writeRawVarint32(value.size());
    writeRawBytes(value);
  }

  // Rethrows a checked exception without declaring it.
  public static int computeEnumSize(final int fieldNumber, final int value) {
    return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
  }

  public static int computeUInt64Size(final int fieldNumber, final long value) {
    return computeTagSize(fieldNumber) + computeVarint64Size(value);
  }

  public void writeEnum(final int fieldNumber, final int value) throws OutOfSpaceException {
    writeTag(fieldNumber, 0);
    writeInt32NoTag(value);
  }

  public void writeUInt64(final int fieldNumber, final long value) throws OutOfSpaceException {
    writeTag(fieldNumber, 0);
    writeRawVarint64(value);
  }

  // The short names the session writers call.
  public static int e(final int fieldNumber, final int value) {
    return computeEnumSize(fieldNumber, value);
  }

  public static int l(final int fieldNumber, final int value) {
    return computeSInt32Size(fieldNumber, value);
  }

  public static int o(final int fieldNumber, final int value) {
    return computeUInt32Size(fieldNumber, value);
  }

  public static int q(final int fieldNumber, final long value) {
    return computeUInt64Size(fieldNumber, value);
  }

  public static int n(final int fieldNumber) {
    return computeTagSize(fieldNumber);
  }

  public static int j(final int value) {
    return computeVarint32Size(value);
  }

  public void Q(final int fieldNumber, final int wireType) throws OutOfSpaceException {
    writeTag(fieldNumber, wireType);
  }

  public void M(final int value) throws OutOfSpaceException {
    writeRawVarint32(value);
  }

  public void A(final int fieldNumber, final int value) throws OutOfSpaceException {
    writeEnum(fieldNumber, value);
  }

  public void R(final int fieldNumber, final int value) throws OutOfSpaceException {
    writeUInt32(fieldNumber, value);
  }

  public void T(final int fieldNumber, final long value) throws OutOfSpaceException {
    writeUInt64(fieldNumber, value);
  }

  public void O(final int fieldNumber, final int value) throws OutOfSpaceException {
    writeSInt32(fieldNumber, value);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
