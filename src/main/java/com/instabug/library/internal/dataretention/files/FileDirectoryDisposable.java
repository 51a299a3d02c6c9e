package com.instabug.library.internal.dataretention.files;

import androidx.annotation.NonNull;

import com.instabug.library.internal.dataretention.core.Disposable2;
import com.instabug.library.util.FileUtils;

public class FileDirectoryDisposable implements Disposable2 {

    public final RetentionFile retentionFile;

    public FileDirectoryDisposable(@NonNull  RetentionFile retentionFile) {
        this.retentionFile = retentionFile;
    }

    @Override
    public void dispose() {
        FileUtils.deleteDirectory(retentionFile.getFile());
    }

}
