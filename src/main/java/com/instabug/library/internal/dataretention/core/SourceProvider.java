package com.instabug.library.internal.dataretention.core;

import androidx.annotation.NonNull;

import java.util.Collection;

public interface SourceProvider {

    @NonNull
    Collection getSources();
}
