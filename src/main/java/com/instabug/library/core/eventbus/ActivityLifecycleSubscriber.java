package com.instabug.library.core.eventbus;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.Instabug;

/**
 * Hands the app's activity lifecycle events to one handler, from {@link #subscribe()} until
 * {@link #unsubscribe()}.
 */
public class ActivityLifecycleSubscriber implements Application.ActivityLifecycleCallbacks {

    private final DefaultActivityLifeCycleEventHandler handler;
    @Nullable
    private Application application;

    public ActivityLifecycleSubscriber(@NonNull DefaultActivityLifeCycleEventHandler handler) {
        this.handler = handler;
    }

    public synchronized void subscribe() {
        if (application != null) return;
        Context context = Instabug.getApplicationContext();
        if (context != null && context.getApplicationContext() instanceof Application) {
            application = (Application) context.getApplicationContext();
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public synchronized void unsubscribe() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        handler.handleActivityCreated();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        handler.handleActivityStarted();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        handler.handleActivityResumed();
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        handler.handleActivityPaused();
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        handler.handleActivityStopped();
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        handler.handleActivityDestroyed();
    }
}
