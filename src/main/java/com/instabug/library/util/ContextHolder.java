package com.instabug.library.util;

import android.content.Context;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * Keeps the application context for a data source without holding it strongly.
 */
public class ContextHolder {

    @NonNull
    private final WeakReference<Context> context;

    public ContextHolder(@NonNull Context context) {
        this.context = new WeakReference<>(context.getApplicationContext() != null
                ? context.getApplicationContext() : context);
    }
}
