package com.crashlytics.android.answers;

import android.app.Activity;
import android.os.Bundle;

import io.fabric.sdk.android.ActivityLifecycleManager;

public class e extends ActivityLifecycleManager.Callbacks {
    public final s a;
    public final BackgroundManager b;

    public e(s analytics, BackgroundManager backgroundManager) {
        this.a = analytics;
        this.b = backgroundManager;
    }

    public void onActivityStopped(Activity activity) {
        this.a.i(activity, u.c_2.X);
    }

    public void onActivityStarted(Activity activity) {
        this.a.i(activity, u.c_2.f);
    }

    public void onActivityResumed(Activity activity) {
        this.a.i(activity, u.c_2.s);
        this.b.d();
    }

    public void onActivityPaused(Activity activity) {
        this.a.i(activity, u.c_2.A);
        this.b.c();
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
