package com.instabug.bug.model;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * A screen that the user visited, as the report's visual user steps show it: its step number, name, the id and
 * file of its screenshot, and a small preview of it.
 */
public class VisitedScreen {

    private final int index;
    @Nullable
    private final String screenName;
    @Nullable
    private final String screenshotId;
    @Nullable
    private final String screenshotUri;
    @Nullable
    private final Bitmap preview;

    public VisitedScreen(int index, @Nullable String screenName, @Nullable String screenshotId,
                         @Nullable String screenshotUri, @Nullable Bitmap preview) {
        this.index = index;
        this.screenName = screenName;
        this.screenshotId = screenshotId;
        this.screenshotUri = screenshotUri;
        this.preview = preview;
    }

    @Nullable
    public String getScreenshotId() {
        return screenshotId;
    }

    @Nullable
    public String getScreenshotUri() {
        return screenshotUri;
    }

    @Override
    public String toString() {
        return index + " " + screenName;
    }
}
