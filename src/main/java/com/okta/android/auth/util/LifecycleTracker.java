package com.okta.android.auth.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import decoding.DualKeyStringDecoder;
import decoding.NullLabelKeySource;
import decoding.PrefixKeySource;
import decoding.SecondaryStringDecoder;
import decoding.StringDecoder;
import decoding.TagKeySource;

public class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static String TAG;
    public final MutableLiveData<Integer> _existingActivities = new MutableLiveData<>(0);
    public LiveData<Integer> existingActivities = _existingActivities;

    public final AtomicInteger created = new AtomicInteger(0);
    public final AtomicInteger foreground = new AtomicInteger(0);
    public final AtomicInteger visible = new AtomicInteger(0);

    public Activity activeActivity = null;

    // The log tag is decoded at class load.
    static {
        TAG = "";
        TAG = DualKeyStringDecoder.decode("", (short) (TagKeySource.key() ^ 0xffffad62),
                (short) (TagKeySource.key() ^ 0xffffe9bc));
    }

    @Inject
    public LifecycleTracker() {}


    public boolean isAppInForeground() {
        return foreground.get() > 0;
    }

    public boolean isAppVisible() {
        return visible.get() > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        _existingActivities.postValue(created.incrementAndGet());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        _existingActivities.postValue(created.decrementAndGet());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        foreground.decrementAndGet();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        foreground.incrementAndGet();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityStarted(Activity activity) {
        visible.incrementAndGet();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        visible.decrementAndGet();
    }

    public Activity getActiveActivity() {
        return activeActivity;
    }

    public void setActiveActivity(Activity activity) {
        activeActivity = activity;
        Log.d(TAG,
                new StringBuilder()
                .append(StringDecoder.decode("", (short) (PrefixKeySource.key() ^ 0x2842)))
                .append(activity == null ? SecondaryStringDecoder.decode("", (short) (NullLabelKeySource.key() ^ 0xffffb338))
                : activity.getLocalClassName()).toString());
    }
}
