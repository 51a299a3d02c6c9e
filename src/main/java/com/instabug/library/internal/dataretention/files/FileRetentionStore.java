package com.instabug.library.internal.dataretention.files;

import androidx.annotation.NonNull;

import com.instabug.library.internal.dataretention.core.RetentionType;

/** A directory's files under one retention type. */
public class FileRetentionStore {

    @NonNull
    private final FileSource source;
    @NonNull
    private final RetentionType retentionType;

    public FileRetentionStore(@NonNull FileSource source, @NonNull RetentionType retentionType) {
        this.source = source;
        this.retentionType = retentionType;
    }

    @NonNull
    public FileSource getSource() {
        return source;
    }

    @NonNull
    public RetentionType getRetentionType() {
        return retentionType;
    }
}
