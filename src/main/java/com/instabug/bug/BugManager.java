package com.instabug.bug;

import android.content.Context;

import androidx.annotation.Nullable;

import com.instabug.bug.model.Bug;
import com.instabug.library.model.State;

/**
 * Holds the bug report that the user is writing now (the report session): the prompt items start it, the
 * screenshot and screen-recording helpers add to it.
 */
public class BugManager {
    private static volatile BugManager instance;

    @Nullable
    private volatile Bug bug;
    private volatile long videoDuration;

    public static BugManager getInstance() {
        if (instance == null) {
            synchronized (BugManager.class) {
                if (instance == null) instance = new BugManager();
            }
        }
        return instance;
    }

    /** Starts a new report with the device's state as it is now. */
    public void initialize(Context context) {
        Bug newBug = new Bug();
        newBug.setState(State.getState(context));
        bug = newBug;
    }

    @Nullable
    public Bug getBug() {
        return bug;
    }

    @Nullable
    public Bug getReportSession() {
        return bug;
    }

    @Nullable
    public Bug getCurrentBug() {
        return bug;
    }

    public void setBug(@Nullable Bug bug) {
        this.bug = bug;
    }

    /** The length of the screen recording attached to the report (milliseconds). */
    public long getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    /** Drops the report being written. */
    public void reset() {
        bug = null;
    }

    /** Clears what the report being written kept besides itself (its recording's length). */
    public void cleanup() {
        videoDuration = 0;
    }
}
