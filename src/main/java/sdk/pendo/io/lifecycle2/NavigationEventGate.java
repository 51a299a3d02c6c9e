package sdk.pendo.io.lifecycle2;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.reflect.ApkUtils;
import app.reflect.Entropy;
import app.reflect.Mapper2;
import app.reflect.Prng;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;
import sdk.pendo.io.errors.LogAction;
import sdk.pendo.io.activities.PendoGuideVisualActivity;
import sdk.pendo.io.callback.Callback2;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.disposables.Disposable;
import sdk.pendo.io.events.LifecycleEvent;
import sdk.pendo.io.lifecycle.SingleCallbackObserver;
import sdk.pendo.io.logging.PendoLogger;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public final class NavigationEventGate {
    public static volatile NavigationEventGate instance;
    public static volatile BehaviorSubject<Entry> entrySubject = BehaviorSubject.create();

    public static synchronized NavigationEventGate getInstance() {
        if (instance == null) {
            instance = new NavigationEventGate();
        }
        return instance;
    }

    public void publishEvent(Activity activity, LifecycleEvent event) {
        if (!(activity instanceof PendoGuideVisualActivity)) {
            Entry entry = Entry.fromActivity(activity, event);
            entrySubject.onNext(entry);
        }
    }

    @SuppressLint("RestrictedApi")
    public Disposable observeNavigation(@NonNull Activity activity, @NonNull LifecycleEvent event, @Nullable String screenName, @NonNull Callback2<LifecycleEvent> callback) {
        BehaviorSubject lifecycle = BehaviorSubject.create();
        if (activity instanceof FragmentActivity && screenName != null) {
            AtomicBoolean stopCondition = new AtomicBoolean(false);
            StringBuilder log1 = new StringBuilder();
            short key1 = (short) (RandomSource2.nextInt() ^ 24222);
            int[] offsets1 = new int["".length()];
            TextCursor cursor1 = new TextCursor("");
            int i = 0;
            while (cursor1.hasNext()) {
                int ch1 = cursor1.nextChar();
                Mapper2 mapper1 = Mapper2.forIndex(ch1);
                offsets1[i] = mapper1.mapChar(mapper1.widthOf(ch1) - (key1 + key1 + i));
                i++;
            }
            String str = new String(offsets1, 0, i);
            PendoLogger.d(log1.append(str).append(screenName).toString());
            // Poll the visible fragments until one other than the given screen shows up
            Observable.interval(250L, TimeUnit.MILLISECONDS, Schedulers.computation()).takeWhile(new Predicate<Long>() {
                @Override // sdk.pendo.io.callback.Predicate
                public boolean test(Long tick) {
                    return !stopCondition.get();
                }
            }).subscribe(SingleCallbackObserver.create(new Callback2<Long>() {
                @Override // sdk.pendo.io.callback.Callback2
                public void accept(Long tick) {
                    List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
                    Iterator<Fragment> iterator = fragments.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Fragment nextFragment = iterator.next();
                        if (nextFragment != null && nextFragment.isVisible() && nextFragment.isMenuVisible() && !nextFragment.getClass().getSimpleName().equals(screenName)) {
                            StringBuilder log2 = new StringBuilder();
                            short key2 = (short) (Entropy.nextInt() ^ 22728);
                            int[] offsets2 = new int["".length()];
                            TextCursor cursor2 = new TextCursor("");
                            int i2 = 0;
                            while (cursor2.hasNext()) {
                                int ch2 = cursor2.nextChar();
                                Mapper2 mapper2 = Mapper2.forIndex(ch2);
                                offsets2[i2] = mapper2.mapChar(i2 + key2 + mapper2.widthOf(ch2));
                                i2++;
                            }
                            String str2 = new String(offsets2, 0, i2);
                            PendoLogger.d(log2.append(str2).append(nextFragment.getClass().getSimpleName()).toString());
                            lifecycle.onNext(event);
                            stopCondition.set(true);
                            break;
                        }
                    }
                }
            }, ApkUtils.decryptWithKeys("", (short) (Prng.nextSeedInt() ^ 7815), (short) (Prng.nextSeedInt() ^ 15534))));
        }
        Entry entrySubject2 = Entry.fromActivity(activity, event);
        // Events of the same kind from another activity, until the fragment watcher fires
        Observable<LifecycleEvent> observable = entrySubject.filter(new Predicate<Entry>() {
            @Override // sdk.pendo.io.callback.Predicate
            public boolean test(Entry entry) {
                return entry.isSameScreenAs(entrySubject2);
            }
        }).map(new Function<Entry, LifecycleEvent>() {
            @Override // sdk.pendo.io.callback.Function
            public LifecycleEvent apply(Entry entry) {
                return entry.lifecycleEvent;
            }
        }).takeUntil((ObservableSource) lifecycle).observeOn(AndroidSchedulers.mainThread());
        short key3 = (short) (RandomSource2.nextInt() ^ 31654);
        short key4 = (short) (RandomSource2.nextInt() ^ 20650);
        int[] offsets3 = new int["".length()];
        TextCursor cursor3 = new TextCursor("");
        int i3 = 0;
        while (cursor3.hasNext()) {
            int ch3 = cursor3.nextChar();
            Mapper2 mapper3 = Mapper2.forIndex(ch3);
            offsets3[i3] = mapper3.mapChar(mapper3.widthOf(ch3) - (key3 + i3) + key4);
            i3++;
        }
        String str3 = new String(offsets3, 0, i3);
        return observable.subscribe(callback, new LogAction(str3));
    }

    public static final class Entry {
        public final int activityId;
        public final LifecycleEvent lifecycleEvent;

        public Entry(int activityId, LifecycleEvent lifecycleEvent) {
            this.activityId = activityId;
            this.lifecycleEvent = lifecycleEvent;
        }

        public static Entry create(Activity activity, LifecycleEvent lifecycleEvent) {
            int activityId = computeActivityId(activity);
            return new Entry(activityId, lifecycleEvent);
        }

        public static int computeActivityId(Activity activity) {
            if (activity instanceof PendoGuideVisualActivity) {
                return 0;
            }
            return activity.getLocalClassName().hashCode();
        }

        public boolean isSameScreenAs(Object o) {
            if (equals(o) || !(o instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) o;
            int i = entry.activityId;
            return (i == 0 || this.activityId == i || !this.lifecycleEvent.equals(entry.lifecycleEvent)) ? false : true;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) o;
            return this.activityId == entry.activityId && this.lifecycleEvent.equals(entry.lifecycleEvent);
        }

        @Override
        public int hashCode() {
            return (this.activityId * 37) + (this.lifecycleEvent.hashCode() * 23);
        }

        public static Entry fromActivity(Activity activity, LifecycleEvent lifecycleEvent) {
            return create(activity, lifecycleEvent);
        }
    }
}
