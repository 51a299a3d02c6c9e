package com.instabug.library.internal.dataretention.files.logs;

import androidx.annotation.NonNull;

import com.instabug.library.internal.dataretention.core.RetentionPolicy2;
import com.instabug.library.internal.dataretention.files.FileFilter2;
import com.instabug.library.internal.dataretention.files.FileRetentionFactory;
import com.instabug.library.internal.dataretention.files.FileRetentionProvider;

public class LogFileRetentionFactory extends FileRetentionFactory {

    public FileRetentionProvider createRetention(
            @NonNull String directory,
            @NonNull RetentionPolicy2 policy,
            @NonNull FileFilter2... filters
    ) {
      return new LogDirectoryRetention(this, directory, filters, policy);
    }

}
