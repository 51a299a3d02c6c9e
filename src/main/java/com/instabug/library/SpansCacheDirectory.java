package com.instabug.library;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * A cache folder that keeps one sub-folder per span (a run of the app); the current span's folder holds what
 * is captured now (for example repro screenshots).
 */
public interface SpansCacheDirectory {

    @Nullable
    File getCurrentSpanDirectory();
}
