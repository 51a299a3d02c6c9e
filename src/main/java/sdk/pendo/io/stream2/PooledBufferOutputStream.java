package sdk.pendo.io.stream2;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.io.OutputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * An output stream that buffers writes in a byte[] taken from a pool.
 */
public final class PooledBufferOutputStream extends OutputStream {
    @NonNull public final OutputStream out;
    public byte[] buffer;
    public ArrayPool pool;
    public int count;

    public PooledBufferOutputStream(@NonNull OutputStream out, @NonNull ArrayPool pool) {
        this(out, pool, (int) (1024 * 64));
    }

    @VisibleForTesting
    public PooledBufferOutputStream(@NonNull OutputStream out, ArrayPool pool, int bufferSize) {
        this.out = out;
        this.pool = pool;
        buffer = pool.get(bufferSize, byte[].class);
    }

    @Override
    public void write(int b) throws IOException {
        buffer[count++] = (byte) b;
        flushIfFull();
    }

    @Override
    public void write(@NonNull byte[] data) throws IOException {
        write(data, 0, data.length);
    }

    @Override
    public void write(@NonNull byte[] data, int offset, int length) throws IOException {
        int srcOffset = offset;
        int written = 0;

        do {
            int remainingToWrite = length - written;
            srcOffset = offset + written;

            // If we have nothing in the buffer and the length of data to be written is the same or
            // greater than the buffer size, then skip the buffer entirely and write directly to the
            // output stream. This avoids some system arraycopy calls.
            if (count == 0 && remainingToWrite >= buffer.length) {
                out.write(data, srcOffset, remainingToWrite);
                break;
            }

            int bytesToWrite = Math.min(remainingToWrite, buffer.length - count);
            System.arraycopy(data, srcOffset, buffer, count, bytesToWrite);
            count += bytesToWrite;
            written += bytesToWrite;

            flushIfFull();
        } while (written < length);
    }

    private void flushBuffer() throws IOException {
        if (count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }
    }

    private void flushIfFull() throws IOException {
        if (count == buffer.length) {
            flushBuffer();
        }
    }

    private void releaseBuffer() {
        if (buffer != null) {
            pool.put(buffer);
            buffer = null;
        }
    }

    @Override
    public void close() throws IOException {
        try {
            flush();
        } finally {
            out.close();
        }
        releaseBuffer();
    }

    @Override
    public void flush() throws IOException {
        flushBuffer();
        out.flush();
    }
}
