package com.instabug.apm.networkinterception.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

import com.instabug.apm.networkinterception.utils.CountingInputStream.ByteCountListener;

import app.reflect._u41f;
import app.reflect.u1d4;
import app.reflect.u4e4bu41f;
import app.reflect.ue16;

public class ByteCountingInputStream extends InputStream {

    public final InputStream wrapped;

    public final ByteCountListener listener;

    public long count = 0;
    public int markedPosition = -1;
    public boolean eofReported = false;

    public ByteCountingInputStream(InputStream wrapped, ByteCountListener listener) {
        this.wrapped = wrapped;
        this.listener = listener;
    }

    @Nullable
    public String getTag() {
        return null;
    }

    @Override
    public void mark(int readLimit) {
        wrapped.mark(readLimit);
        markedPosition = (int) count;
    }

    @Override
    public void reset() throws IOException {
        if (!wrapped.markSupported()) {
            throw new IOException(_u41f.ŭ("",
                    (short) (ue16.亱() ^ 0xffff8af6), (short) (ue16.亱() ^ 0xfffffc4b)));
        }

        if (markedPosition == -1) {
            throw new IOException(u4e4bu41f.й("", (short) (u1d4.亰() ^ 0xffffd444)));
        }
        wrapped.reset();
        count = markedPosition;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = wrapped.skip(n);
        count += skipped;
        return skipped;
    }

    @Override
    public int read() throws IOException {
        int read = wrapped.read();

        if (read != -1) {
            count++;
        } else if (!eofReported) {
            eofReported = true;
            listener.onStreamEnd(count);
        }

        return read;
    }

    @Override
    public int read(@NonNull byte[] b, int off, int len) throws IOException {
        int read = wrapped.read(b, off, len);

        if (read != -1) {
            count += read;
        } else if (!eofReported) {
            eofReported = true;
            listener.onStreamEnd(count);
        }

        return read;
    }
}
