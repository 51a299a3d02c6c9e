package com.instabug.crash.settings;

import android.annotation.SuppressLint;
import android.content.Context;

import com.instabug.library.networkv2.limitation.RateLimitationSettings;

public class RateLimitManager implements RateLimitationSettings {
    public static RateLimitManager instance;

    public static synchronized void init(Context applicationContext) {
        synchronized (RateLimitManager.class) {
            instance = new RateLimitManager();
            RateLimitPreferences.init(applicationContext);
        }
    }

    public static synchronized RateLimitManager getInstance() {
        RateLimitManager rateLimitManager;
        synchronized (RateLimitManager.class) {
            if (instance == null) {
                instance = new RateLimitManager();
            }
            rateLimitManager = instance;
        }
        return rateLimitManager;
    }

    public synchronized boolean isRateLimitEnabled() {
        if (RateLimitPreferences.getInstance() == null) {
            return false;
        }
        return RateLimitPreferences.getInstance().isRateLimitEnabled();
    }

    public synchronized long getLastRequestStartedAt() {
        if (RateLimitPreferences.getInstance() == null) {
            return -1;
        }
        return RateLimitPreferences.getInstance().getLastRequestStart();
    }

    @Override
    public synchronized void setLastRequestStartedAt(long time) {
        if (RateLimitPreferences.getInstance() == null) {
            return;
        }
        RateLimitPreferences.getInstance().saveLastRequestStart(time);
    }

    public synchronized void storeRequestStartedAt(long time) {
        if (RateLimitPreferences.getInstance() == null) {
            return;
        }
        RateLimitPreferences.getInstance().saveRateLimitEnd(time);
    }

    @Override
    public synchronized void setLimitedUntil(int i) {
        if (RateLimitPreferences.getInstance() == null) {
            return;
        }
        RateLimitPreferences.getInstance().saveLimitDuration(i);
    }

    @Override
    public synchronized boolean isRateLimited() {
        boolean limited;
        if (RateLimitPreferences.getInstance() == null) {
            return false;
        }
        long rateLimitStart = RateLimitPreferences.getInstance().getRateLimitStart();
        long rateLimitEnd = RateLimitPreferences.getInstance().getRateLimitEnd();
        long currentTimeMillis = System.currentTimeMillis();
        limited = true;
        if (rateLimitStart == 0 || rateLimitEnd == 0 || currentTimeMillis <= rateLimitStart || currentTimeMillis >= rateLimitEnd) {
            limited = false;
        }
        return limited;
    }

    public synchronized void setRateLimitEnabled(boolean enabled) {
        if (RateLimitPreferences.getInstance() == null) {
            return;
        }
        RateLimitPreferences.getInstance().saveRateLimitEnabled(enabled);
    }

    @SuppressLint("ERADICATE_FIELD_NOT_NULLABLE")
    public static synchronized void reset() {
        synchronized (RateLimitManager.class) {
            CrashFlagStore.reset();
            RateLimitPreferences.reset();
            instance = null;
        }
    }
}
