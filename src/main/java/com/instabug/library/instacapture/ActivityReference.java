package com.instabug.library.instacapture;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Wrapper class around a weakReference of Activity with null support.
 */
public final class ActivityReference {

    @Nullable
    public WeakReference activityRef;

    @Nullable
    public Activity getActivityRef() {
        if (activityRef == null) {
            return null;
        }
        Activity activity = (Activity) activityRef.get();
        if (!isActivityAlive(activity)) {
            return null;
        }
        return activity;
    }

    private boolean isActivityAlive(@Nullable Activity activity) {
        if (activity == null) {
            return false;
        }

        if (activity.isFinishing()) {
            return false;
        }

        if (activity.isDestroyed()) {
            return false;
        }
        return true;
    }

    public ActivityReference(@NonNull Activity activity) {
        setActivityRef(activity);
    }

    public void setActivityRef(@NonNull Activity activity) {
        activityRef = new WeakReference(activity);
    }
}
