package com.instabug.library.internal.dataretention.files;

import com.instabug.library.util.TimeUtils;

import java.io.File;

public abstract class CachedFile {
    public final File file;

    public CachedFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public long getAge() {
        return TimeUtils.currentTimeMillis() - file.lastModified();
    }
}
