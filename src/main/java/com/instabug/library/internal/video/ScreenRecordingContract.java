package com.instabug.library.internal.video;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * A screen recorder whose last recording is attached to a report.
 */
public interface ScreenRecordingContract {

    /** Forgets the last recording (the file stays). */
    void clear();

    /** Deletes the last recording's file. */
    void delete();

    @Nullable
    Uri getAutoScreenRecordingFileUri();

    boolean isEnabled();
}
