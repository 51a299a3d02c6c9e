package com.instabug.library.internal.dataretention.core;

import androidx.annotation.NonNull;

public abstract class RetentionProvider {

    @NonNull
    public abstract RetentionPolicy2 getRetentionPolicy();

}
