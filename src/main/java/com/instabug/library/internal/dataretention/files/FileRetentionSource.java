package com.instabug.library.internal.dataretention.files;

import android.content.Context;

import androidx.annotation.NonNull;

import com.instabug.library.Instabug;
import com.instabug.library.internal.dataretention.core.RetentionSource;
import com.instabug.library.logging.disklogs.LogFileManager;

import java.util.Collection;
import java.util.Collections;

/** The file stores under retention: the disk logs' directory (none before the SDK has a context). */
public class FileRetentionSource implements RetentionSource {

    @NonNull
    @Override
    public Collection getStores() {
        Context context = Instabug.getApplicationContext();
        FileRetentionStore logs = context == null ? null : LogFileManager.createLogsStorage(context);
        return logs == null ? Collections.emptyList() : Collections.singleton(logs);
    }
}
