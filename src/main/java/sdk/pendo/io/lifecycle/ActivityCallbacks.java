package sdk.pendo.io.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import sdk.pendo.io.events.LifecycleEvent;
import sdk.pendo.io.lifecycle2.ActivityLifecycleTracker;

/** Feeds the host app's activity lifecycle to the activity tracker: created, resumed (on top) and paused. */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    private static final ActivityCallbacks INSTANCE = new ActivityCallbacks();

    public static ActivityCallbacks getInstance() {
        return INSTANCE;
    }

    /** Tracks an activity that is already shown when the SDK starts; resumed when it is in front. */
    public void trackActivity(Activity activity, boolean resumed) {
        ActivityLifecycleTracker tracker = ActivityLifecycleTracker.getInstance();
        tracker.onLifecycleEvent(LifecycleEvent.CREATE);
        if (resumed) {
            tracker.pushActivity(activity);
            tracker.onLifecycleEvent(LifecycleEvent.RESUME);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityLifecycleTracker.getInstance().onLifecycleEvent(LifecycleEvent.CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityLifecycleTracker tracker = ActivityLifecycleTracker.getInstance();
        tracker.pushActivity(activity);
        tracker.onLifecycleEvent(LifecycleEvent.RESUME);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ActivityLifecycleTracker tracker = ActivityLifecycleTracker.getInstance();
        tracker.popActivity(activity);
        tracker.onLifecycleEvent(LifecycleEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
