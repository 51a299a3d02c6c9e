package com.instabug.library.visualusersteps;

import androidx.annotation.Nullable;

/**
 * One step the user took on a screen (the screen's name and id, and the id of the screenshot taken of it,
 * if any), as the visited-screens list of a report shows it.
 */
public class VisualUserStep {

    @Nullable
    private final String screenName;
    @Nullable
    private final String screenId;
    @Nullable
    private String screenshotId;
    private final long date;

    public VisualUserStep(@Nullable String screenName, @Nullable String screenId, @Nullable String screenshotId, long date) {
        this.screenName = screenName;
        this.screenId = screenId;
        this.screenshotId = screenshotId;
        this.date = date;
    }

    @Nullable
    public String getScreenName() {
        return screenName;
    }

    @Nullable
    public String getScreenId() {
        return screenId;
    }

    @Nullable
    public String getScreenshotId() {
        return screenshotId;
    }

    public void setScreenshotId(@Nullable String screenshotId) {
        this.screenshotId = screenshotId;
    }

    public long getDate() {
        return date;
    }
}
