package sdk.pendo.io.lifecycle2;

import android.annotation.SuppressLint;
import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import reflect.KeyTable;
import app.reflect.Mapper2;
import app.reflect.SeedKeys;
import app.reflect.TextCursor;
import sdk.pendo.io.callback.Callback2;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import sdk.pendo.io.events.LifecycleEvent;
import sdk.pendo.io.events.LifecycleTransformer;
import sdk.pendo.io.filters.EventFilter;
import sdk.pendo.io.lifecycle.GuideLifecycleController;
import sdk.pendo.io.logging.PendoLogger;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import sdk.pendo.io.util.Optional2;

public final class ActivityLifecycleTracker {
    public static volatile ActivityLifecycleTracker instance;
    public final GuideLifecycleController eventRouter;
    public final BehaviorSubject<Boolean> startedSubject = BehaviorSubject.createDefault(false);
    public final BehaviorSubject<LifecycleEvent> lifecycleSubject = BehaviorSubject.create();
    public final BehaviorSubject<ArrayList<Activity>> activityStack = BehaviorSubject.createDefault(new ArrayList());
    public final BehaviorSubject<Optional2<Activity>> currentActivity = BehaviorSubject.createDefault(new Optional2(null));
    public final BehaviorSubject<Boolean> enabledSubject = BehaviorSubject.createDefault(true);
    public final AtomicBoolean skipNext = new AtomicBoolean(false);

    public void setEnabled(boolean enabled) {
        this.enabledSubject.onNext(Boolean.valueOf(enabled));
    }

    public Observable<Boolean> observeEnabled() {
        return this.enabledSubject;
    }

    public synchronized Activity getLatestActivity() {
        Optional2<Activity> activity;
        activity = this.currentActivity.getValue();
        return activity.getValue();
    }

    public List<Activity> getActivities() {
        return this.activityStack.getValue();
    }

    public synchronized Activity getCurrentActivity() {
        List<Activity> stack = this.activityStack.getValue();
        int index = stack.size() - 1;
        if (index >= 0) {
            Activity activity = stack.get(index);
            return activity;
        }
        return null;
    }

    public String getCurrentActivityName() {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            return null;
        }
        return activity.getLocalClassName();
    }

    public Observable<LifecycleEvent> getLifecycleEvents() {
        return this.lifecycleSubject;
    }

    public Observable<Activity> observeActivity(final LifecycleEvent lifecycleEvent) {
        return this.activityStack.filter(new Predicate<List<Activity>>() {
            @Override // sdk.pendo.io.callback.Predicate
            public boolean test(List<Activity> t) {
                return t != null && !t.isEmpty();
            }
        }).map(new Function<List<Activity>, Activity>() {
            @Override // sdk.pendo.io.callback.Function
            public Activity apply(List<Activity> activities) {
                return activities.get(activities.size() - 1);
            }
        }).compose(LifecycleTransformer.bind(this.lifecycleSubject, lifecycleEvent));
    }

    public Observable<LifecycleEvent> observeCreate() {
        return getLifecycleEvents().filter(new EventFilter(LifecycleEvent.CREATE));
    }

    public Observable<LifecycleEvent> observePause() {
        return getLifecycleEvents().filter(new EventFilter(LifecycleEvent.PAUSE));
    }

    public Observable<LifecycleEvent> observeResume() {
        return getLifecycleEvents().filter(new EventFilter(LifecycleEvent.RESUME));
    }

    public synchronized void pushActivity(Activity activity) {
        if (!this.skipNext.getAndSet(false)) {
            ArrayList<Activity> stack = this.activityStack.getValue();
            stack.add(activity);
            this.activityStack.onNext(stack);
        }
    }

    public synchronized void popActivity(Activity pausedActivity) {
        if (!this.skipNext.getAndSet(false)) {
            ArrayList<Activity> stack = this.activityStack.getValue();
            stack.remove(pausedActivity);
            if (stack.isEmpty()) {
                this.currentActivity.onNext(new Optional2<>(pausedActivity));
            }
            this.activityStack.onNext(stack);
        }
    }

    public void onLifecycleEvent(LifecycleEvent event) {
        this.lifecycleSubject.onNext(event);
    }

    private void markStarted(LifecycleEvent event) {
        this.startedSubject.onNext(Boolean.TRUE);
    }

    public synchronized void clearActivityNamed(String target) {
        Optional2<Activity> found = this.currentActivity.getValue();
        if (!found.isNull() && found.getValue().getLocalClassName().equals(target)) {
            this.currentActivity.onNext(new Optional2<>(null));
        }
    }

    public synchronized void markSkipNext() {
        this.skipNext.set(true);
    }

    public static synchronized ActivityLifecycleTracker getInstance() {
        if (instance == null) {
            instance = new ActivityLifecycleTracker();
        }
        return instance;
    }

    @SuppressLint({"CheckResult"})
    public ActivityLifecycleTracker() {
        this.eventRouter = new GuideLifecycleController(observeResume(), observePause());
        observeCreate().subscribe((Callback2<? super LifecycleEvent>) new Callback2() {
            @Override // sdk.pendo.io.callback.Callback2
            public final void accept(Object obj) {
                ActivityLifecycleTracker.this.markStarted((LifecycleEvent) obj);
            }
        }, new Callback2() {
            @Override // sdk.pendo.io.callback.Callback2
            public final void accept(Object obj) {
                ActivityLifecycleTracker.logError((Throwable) obj);
            }
        });
    }

    public static void logError(Throwable throwable) {
        short key1 = (short) (SeedKeys.cachedClassHashInt() ^ (-28799));
        int[] offsets1 = new int["".length()];
        TextCursor cursor1 = new TextCursor("");
        int i = 0;
        while (cursor1.hasNext()) {
            int ch1 = cursor1.nextChar();
            Mapper2 mapper1 = Mapper2.forIndex(ch1);
            offsets1[i] = mapper1.mapChar(mapper1.widthOf(ch1) - (KeyTable.table[i % KeyTable.table.length] ^ (key1 + i)));
            i++;
        }
        String str = new String(offsets1, 0, i);
        PendoLogger.w(throwable, str, new Object[0]);
    }

    public void dispose() {
        this.eventRouter.dispose();
    }
}
