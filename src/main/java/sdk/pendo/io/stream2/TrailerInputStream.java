package sdk.pendo.io.stream2;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.reflect.CodeUtils;
import reflect.RandomSource;

/**
 * Inserts a fixed byte sequence after the first two bytes of the wrapped stream, followed by a
 * single trailer byte.
 */
public final class TrailerInputStream extends FilterInputStream {
    public static final int PREFIX_LENGTH = 29;
    public static final int TRAILER_INDEX = 31;
    public static final byte[] trailerBytes = {};

    public int position;
    public final byte trailer;

    public TrailerInputStream(InputStream inputStream, int trailer) {
        super(inputStream);

        if (trailer < -1 || trailer > 8) {
            throw new IllegalArgumentException(CodeUtils.decodeName("", (short)(RandomSource.seedValue() ^ 39951), (short)(RandomSource.seedValue() ^ 48134)) + trailer);
        }

        this.trailer = (byte) trailer;
    }

    /**
     * This class does not support {@link #mark(int)} and {@link #reset()}.
     */
    @Override
    public boolean markSupported() {
        return false;
    }

    /**
     * This class does not support {@link #mark(int)} and {@link #reset()}.
     */
    @Override
    public void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    /**
     * This class does not support {@link #mark(int)} and {@link #reset()}.
     */
    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long read = super.skip(byteCount);
        if (read > 0) {
            position += read;
        }
        return read;
    }

    @Override
    public int read() throws IOException {
        int value;
        if (position < 2 || position > TRAILER_INDEX) {
            value = super.read();
        } else if (position == TRAILER_INDEX) {
            value = trailer;
        } else {
            value = trailerBytes[position - 2] & 0xff;
        }
        if (value != -1) {
            position++;
        }
        return value;
    }

    @Override
    public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int read;
        if (position > TRAILER_INDEX) {
            read = super.read(buffer, byteOffset, byteCount);
        } else if (position == TRAILER_INDEX) {
            buffer[byteOffset] = trailer;
            read = 1;
        } else if (position < 2) {
            read = super.read(buffer, byteOffset, 2 - position);
        } else {
            read = Math.min(TRAILER_INDEX - position, byteCount);
            System.arraycopy(trailerBytes, position - 2, buffer, byteOffset, read);
        }
        if (read > 0) {
            position += read;
        }
        return read;
    }
}
