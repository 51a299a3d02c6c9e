package com.instabug.library.internal.dataretention.files;

import androidx.annotation.NonNull;

import com.instabug.library.util.TimeUtils;

import java.io.File;

public abstract class RetentionFile {

    public final File file;

    public RetentionFile(@NonNull File file) {
        this.file = file;
    }

    @NonNull
    public File getFile() {
        return file;
    }

    public long getAge() {
        return TimeUtils.currentTimeMillis() - file.lastModified();
    }
}
