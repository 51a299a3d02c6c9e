package com.instabug.library.internal.dataretention.core;

import androidx.annotation.NonNull;

import java.util.Collection;

public abstract class DisposableSource {

    @NonNull
    public final SourceProvider sourceProvider;

    public DisposableSource(@NonNull SourceProvider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @NonNull
    public abstract Collection getDisposables();
}
