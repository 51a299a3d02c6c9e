package com.instabug.library.internal.dataretention.core;

import androidx.annotation.NonNull;

import java.util.Collection;

/** The stores whose data a retention policy looks over. */
public interface RetentionSource {
    @NonNull
    Collection getStores();
}
