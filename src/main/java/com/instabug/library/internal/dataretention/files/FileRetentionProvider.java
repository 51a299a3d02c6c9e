package com.instabug.library.internal.dataretention.files;

import androidx.annotation.NonNull;

import com.instabug.library.internal.dataretention.core.RetentionProvider;

public abstract class FileRetentionProvider extends RetentionProvider {

    @NonNull
    public abstract FileSource getFileSource();

}
