package com.instabug.library.internal.dataretention.files;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.Instabug;
import com.instabug.library.internal.dataretention.core.SourceProvider;
import com.instabug.library.logging.disklogs.LogFileManager;

import java.util.Collection;
import java.util.Collections;

public class LogFilesSourceProvider implements SourceProvider {

    @Nullable
    private FileRetentionProvider findFileProvider() {
        Context context = Instabug.getApplicationContext();
        if (context == null) return null;

        return LogFileManager.createLogStorage(context);
    }

    @NonNull
    @Override
    public Collection getSources() {
        FileRetentionProvider retentionProvider = findFileProvider();
        if(retentionProvider == null) return Collections.emptyList();

        return Collections.singleton(retentionProvider);
    }
}
