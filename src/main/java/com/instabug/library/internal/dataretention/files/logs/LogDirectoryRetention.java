package com.instabug.library.internal.dataretention.files.logs;

import androidx.annotation.NonNull;

import com.instabug.library.internal.dataretention.core.RetentionPolicy2;
import com.instabug.library.internal.dataretention.files.FileFilter2;
import com.instabug.library.internal.dataretention.files.FileRetentionProvider;
import com.instabug.library.internal.dataretention.files.FileSource;

public class LogDirectoryRetention extends FileRetentionProvider {

    public final String directory;
    public final RetentionPolicy2 policy;

    public LogDirectoryRetention(
            LogFileRetentionFactory logFileRetentionFactory,
            String directory,
            FileFilter2[] fileFilters,
            RetentionPolicy2 policy
    ) {
        this.directory = directory;
        this.policy = policy;
    }

    @NonNull
    @Override
    public RetentionPolicy2 getRetentionPolicy() {
        return policy;
    }

    @NonNull
    @Override
    public FileSource getFileSource() {
        return new LogFileEntryFactory().createSource(directory);
    }

}
