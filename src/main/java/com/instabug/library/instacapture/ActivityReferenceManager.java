package com.instabug.library.instacapture;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public final class ActivityReferenceManager {

    @Nullable
    public WeakReference<Activity> mActivity;

    public ActivityReferenceManager(@NonNull Activity activity) {
        setActivity(activity);
    }

    public void setActivity(@NonNull Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    @Nullable
    public Activity getValidatedActivity() {
        if (mActivity == null)
            return null;

        Activity weakActivity = mActivity.get();

        if (!isActivityValid(weakActivity))
            return null;

        return weakActivity;
    }

    private boolean isActivityValid(@Nullable Activity activity) {
        if (activity == null)
            return false;

        if (activity.isFinishing())
            return false;

        return !activity.isDestroyed();
    }
}
