package com.instabug.library.internal.dataretention.files;

import com.instabug.library.internal.dataretention.core.CleanupTask;
import com.instabug.library.util.FileUtils;

public class FileEntryDisposable implements CleanupTask {

    public final CachedFile entry;

    public FileEntryDisposable(CachedFile entry) {
        this.entry = entry;
    }

    @Override
    public void dispose() {
        FileUtils.deleteDirectory(entry.getFile());
    }
}
