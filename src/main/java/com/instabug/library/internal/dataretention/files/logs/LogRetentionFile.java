package com.instabug.library.internal.dataretention.files.logs;

import androidx.annotation.NonNull;

import com.instabug.library.internal.dataretention.files.RetentionFile;
import com.instabug.library.logging.disklogs.DiskLogFiles;
import com.instabug.library.util.TimeUtils;

import java.io.File;

public class LogRetentionFile extends RetentionFile {

    public LogRetentionFile(@NonNull File file) {
        super(file);
    }

    @Override
    public long getAge() {
        long timestamp = DiskLogFiles.getFileTimestamp(getFile());
        if (timestamp == -1) {
            return super.getAge();
        }
        return TimeUtils.currentTimeMillis() - timestamp;
    }
}
