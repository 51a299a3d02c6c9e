package com.instabug.library.tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class InstabugInternalTrackingDelegate implements Application.ActivityLifecycleCallbacks {
    private static final String SDK_PACKAGE = sdkPackage(InstabugInternalTrackingDelegate.class.getName());
    private static volatile InstabugInternalTrackingDelegate instance;

    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private WeakReference<Activity> targetActivity = new WeakReference<>(null);
    private final java.util.concurrent.atomic.AtomicInteger startedActivities = new java.util.concurrent.atomic.AtomicInteger();
    // when the app first came to the foreground in this process (epoch millis; 0: not yet)
    private volatile long firstForegroundTime;

    public static InstabugInternalTrackingDelegate getInstance() {
        if (instance == null) {
            synchronized (InstabugInternalTrackingDelegate.class) {
                if (instance == null) {
                    instance = new InstabugInternalTrackingDelegate();
                }
            }
        }
        return instance;
    }

    private static String sdkPackage(String className) {
        return className.substring(0, className.indexOf('.', className.indexOf('.') + 1) + 1);
    }

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(getInstance());
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public Activity getTargetActivity() {
        return targetActivity.get();
    }

    // the app's activities started and not yet stopped (0 while the app is in the background)
    public int getStartedActivitiesCount() {
        return startedActivities.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities.incrementAndGet();
        if (firstForegroundTime == 0) firstForegroundTime = System.currentTimeMillis();
    }

    // when the app first came to the foreground in this process (epoch millis; 0: not yet)
    public long getFirstForegroundTime() {
        return firstForegroundTime;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        if (!activity.getClass().getName().startsWith(SDK_PACKAGE)) {
            targetActivity = new WeakReference<>(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities.updateAndGet(count -> Math.max(0, count - 1));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
        if (targetActivity.get() == activity) {
            targetActivity = new WeakReference<>(null);
        }
    }
}
