package com.instabug.library.internal.storage;

import androidx.annotation.Nullable;

/**
 * The bytes of a file read (and decrypted when it was encrypted), and whether that worked.
 */
public class ProcessedBytes {

    private final byte[] fileBytes;
    private final boolean processSuccessful;

    public ProcessedBytes(@Nullable byte[] fileBytes, boolean processSuccessful) {
        this.fileBytes = fileBytes == null ? new byte[0] : fileBytes;
        this.processSuccessful = processSuccessful;
    }

    public byte[] getFileBytes() {
        return fileBytes;
    }

    public boolean isProcessSuccessful() {
        return processSuccessful;
    }
}
