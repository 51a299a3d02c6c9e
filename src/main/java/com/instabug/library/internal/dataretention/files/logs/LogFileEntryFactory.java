package com.instabug.library.internal.dataretention.files.logs;

import androidx.annotation.NonNull;

import com.instabug.library.internal.dataretention.files.FileEntryFactory;
import com.instabug.library.internal.dataretention.files.RetentionFile;

import java.io.File;

public class LogFileEntryFactory extends FileEntryFactory {

    @NonNull
    @Override
    public RetentionFile createFile(@NonNull File file) {
        return new LogRetentionFile(file);
    }
}
