package com.instabug.library.internal.dataretention.files.logs;

import com.instabug.library.internal.dataretention.files.CachedFile;
import com.instabug.library.internal.dataretention.files.FileSource;
import com.instabug.library.logging.disklogs.DiskLogFiles;
import com.instabug.library.util.TimeUtils;

import java.io.File;

/** Lists a log directory's files; a log file's age runs from the time in its name (else its last change). */
public class LogsFilePolicy extends FileSource.FileLister {

    @Override
    public CachedFile createEntry(File filePath) {
        return new CachedFile(filePath) {
            @Override
            public long getAge() {
                long timestamp = DiskLogFiles.getTimestamp(getFile());
                return timestamp == -1 ? super.getAge() : TimeUtils.currentTimeMillis() - timestamp;
            }
        };
    }
}
