package com.instabug.library.util;

import android.app.ActivityManager;
import android.content.Context;

import com.instabug.library.Instabug;

/**
 * Scales the SDK's storage and sampling limits down on low-end devices (low-RAM devices,
 * when the SDK has a context); elsewhere a limit stays as it is.
 */
public class LimitConstraintApplier {

    private static final int LOW_END_DIVISOR = 2;

    public int applyConstraints(int limit) {
        return isConstrained() ? limit / LOW_END_DIVISOR : limit;
    }

    public long applyConstraints(long limit) {
        return isConstrained() ? limit / LOW_END_DIVISOR : limit;
    }

    private boolean isConstrained() {
        Context context = Instabug.getApplicationContext();
        if (context == null) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return activityManager != null && activityManager.isLowRamDevice();
    }
}
