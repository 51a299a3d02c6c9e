package com.instabug.library.internal.dataretention.files.logs.builder;

import androidx.annotation.NonNull;

import com.instabug.library.internal.dataretention.core.RetentionType;
import com.instabug.library.internal.dataretention.files.FileRetentionStore;
import com.instabug.library.internal.dataretention.files.FileSource;

/** Builds the file store of a directory, listed by the given lister, under a retention type. */
public class RetentionBuilder {

    @NonNull
    public FileRetentionStore build(@NonNull String directory, @NonNull RetentionType retentionType,
                                    @NonNull FileSource.FileLister lister) {
        return new FileRetentionStore(lister.forDirectory(directory), retentionType);
    }
}
