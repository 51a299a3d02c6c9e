package com.instabug.apm.networkinterception.utils;

import java.io.IOException;
import java.io.InputStream;

import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.KeyTable;

public class CountingInputStream extends InputStream{
    public final InputStream delegate;
    public final ByteCountListener listener;
    public long bytesRead = 0;
    public int markPosition = -1;
    public boolean endReported = false;

    public String getName() {
        return null;
    }

    public interface ByteCountListener {
        void onStreamEnd(long totalBytesRead);
    }

    public CountingInputStream(InputStream delegate, ByteCountListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public int read() throws IOException {
        int data = delegate.read();
        if (data != -1) {
            bytesRead++;
        } else if (!endReported) {
            endReported = true;
            listener.onStreamEnd(bytesRead);
        }
        return data;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int bytesReadNow = delegate.read(b, off, len);
        if (bytesReadNow != -1) {
            bytesRead += bytesReadNow;
        } else if (!endReported) {
            endReported = true;
            listener.onStreamEnd(bytesRead);
        }
        return bytesReadNow;
    }

    public void mark(int readlimit) {
        delegate.mark(readlimit);
        markPosition = (int) bytesRead;
    }

    public void reset() throws IOException {
        if (!delegate.markSupported()) {
            throw new IOException(KeyTable.decodeKeyE("",(short) (RandomSource3.nextInt2() ^ -16853)));
        }
        if (markPosition == -1) {
            throw new IOException(CertificateUtils.decryptString("",(short) (RandomSource2.getEntropyInt() ^ -24325),(short) (RandomSource2.getEntropyInt() ^ -27723)));
        }
        delegate.reset();
        bytesRead = markPosition;
    }

    public long skip(long n) throws IOException {
        long skipped = delegate.skip(n);
        bytesRead += skipped;
        return skipped;
    }
}
