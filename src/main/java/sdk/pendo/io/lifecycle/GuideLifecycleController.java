package sdk.pendo.io.lifecycle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Activity;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import sdk.pendo.io.SdkCore;
import sdk.pendo.io.actions.ActivationManager;
import sdk.pendo.io.activities.PendoGateActivity;
import sdk.pendo.io.activities.PendoGuideVisualActivity;
import sdk.pendo.io.callback.Callback2;
import sdk.pendo.io.screen.CaptureSettings;
import sdk.pendo.io.events.LifecycleEvent;
import sdk.pendo.io.init.InitManager;
import sdk.pendo.io.lifecycle2.ActivityLifecycleTracker;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.lifecycle.AppLifecycleMonitor;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import sdk.pendo.io.state.AppStateManager;
import io.reactivex.disposables.Disposable;
import sdk.pendo.io.timing.Stopwatch;
import sdk.pendo.io.util.EventReporter;
import sdk.pendo.io.util.GuideDisplayer;
import sdk.pendo.io.views.listener.FloatingListenerButton;

import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import decoder.KeySource;
import app.reflect.Mapper2;
import app.reflect.Prng;
import app.reflect.RandomSource2;
import app.reflect.SeedSource;
import app.reflect.TextCursor;
import decoder.TextDecoder;

/**
 * GuideLifecycleController reacts to the app's lifecycle state, foreground visibility,
 * and activation state to determine when to show or hide the floating guide button.
 */
public final class GuideLifecycleController {

    public static final Object LOCK = new Object();
    public static final Long DEBOUNCE_MS = 10L;

    public Observable<Boolean> activationStateObservable;

    public Disposable stateSubscription;
    public Disposable visibilitySubscription;
    public Disposable foregroundSubscription;
    public Disposable activationSubscription;

    public GuideLifecycleController(Observable<LifecycleEvent> lifecycleObservable,
                                    Observable<LifecycleEvent> stateObservable
    ) {

        // Track activation state based on observables
        this.activationStateObservable = Observable.combineLatest(
                AppStateManager.getGateObservable(),
                AppStateManager.getDeepLinkObservable(),
                AppStateManager.getExternalActionObservable(),
                ActivationManager.INSTANCE.isInitedObservable(),
                (hasGate, hasDeepLink, hasExternalAction, isInited) ->
                        hasGate || hasDeepLink || hasExternalAction || isInited
        ).debounce(DEBOUNCE_MS, TimeUnit.MILLISECONDS);


        // Handle gate screen visibility based on lifecycle observable and activation state observable
        foregroundSubscription = Observable
                .combineLatest(lifecycleObservable, activationStateObservable, (activity, flag) -> flag)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(SingleCallbackObserver.create(new GateVisibilityConsumer(),
                        CryptoHelper.decode("", (short) (Entropy.seed() ^ 0x857))));

        short hideKey = (short) (Prng.seed() ^ 0x60e7);
        int[] hideCodes = new int["".length()];
        TextCursor hideCursor = new TextCursor("");
        int hideLength = 0;
        while (hideCursor.hasNext()) {
            int ch = hideCursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            hideCodes[hideLength] = mapper.fromValue(hideKey + hideKey + hideLength + mapper.toValue(ch));
            hideLength++;
        }

        // Handle floating button visibility only - lifecycle events trigger immediate stop
        stateSubscription = stateObservable
                .subscribeWith(SingleCallbackObserver.create(new HideFloatingButtonConsumer(),
                        new String(hideCodes, 0, hideLength)));

        short showKey = (short) (Entropy.seed() ^ 0x22e7);
        int[] showCodes = new int["".length()];
        TextCursor showCursor = new TextCursor("");
        int showLength = 0;
        while (showCursor.hasNext()) {
            int ch = showCursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            showCodes[showLength] = mapper.fromValue(showKey + showLength + mapper.toValue(ch));
            showLength++;
        }

        // Combine multiple observables to show the floating button when conditions are met
        visibilitySubscription = (Disposable) Observable
                .mergeArray(new ObservableSource[]{lifecycleObservable,
                        AppStateManager.getListenerStateObservable(),
                        AppStateManager.getDeepLinkObservable(),
                        AppStateManager.getGateObservable(),
                        AppStateManager.getTrackingStateObservable(),
                        AppStateManager.getLaunchStateObservable(),
                        ActivationManager.INSTANCE.isInitedObservable()})
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeWith(SingleCallbackObserver.create(new ShowFloatingButtonConsumer(),
                        new String(showCodes, 0, showLength)));

        subscribeActivation();
    }


    public void subscribeActivation() {
        if (activationSubscription != null && !activationSubscription.isDisposed()) {
            activationSubscription.dispose();
        }

        short key = (short) (SeedSource.seed() ^ 0x1861);
        short offset = (short) (SeedSource.seed() ^ 0x32fa);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes[length] = mapper.fromValue(key + length + mapper.toValue(ch) - offset);
            length++;
        }

        activationSubscription = Observable.merge(
                AppLifecycleMonitor.getInstance().start(true),
                ActivationManager.INSTANCE.isInitedObservable())
                .filter(GuideLifecycleController::isActivationInited)
                .subscribeWith(SingleCallbackObserver.create(new ForegroundStateTracker(),
                        new String(codes, 0, length)));
    }

    /** Stops following the lifecycle: disposes the controller's subscriptions. */
    public void dispose() {
        for (Disposable subscription : new Disposable[]{stateSubscription, visibilitySubscription,
                foregroundSubscription, activationSubscription}) {
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
        }
    }

    public static Object getLock() {
        return LOCK;
    }

    public static boolean isActivationInited(Object o) {
        return ActivationManager.INSTANCE.isInited();
    }

    public static class ForegroundStateTracker implements Callback2<Object> {
        public AppLifecycleMonitor.AppState lastState;
        public long lastTransitionTime;

        public final Stopwatch lifecycleHelper;
        public final AtomicBoolean initialEvent;

        public ForegroundStateTracker() {
            this.lifecycleHelper = new Stopwatch();
            this.lastTransitionTime = System.currentTimeMillis();
            this.lastState = AppLifecycleMonitor.AppState.IN_FOREGROUND;
            this.initialEvent = new AtomicBoolean(true);
        }

        @Override
        public void accept(Object o) {
            synchronized (GuideLifecycleController.getLock()) {
                AppLifecycleMonitor.AppState currentState = AppLifecycleMonitor.getInstance().getState();

                // first initial event,  track start.
                if (currentState == AppLifecycleMonitor.AppState.IN_FOREGROUND && this.initialEvent.getAndSet(false)
                ) {
                    EventReporter.sendAppSessionStart(); // start app session
                    EventReporter.onAppStateChanged(AppLifecycleMonitor.AppState.IN_FOREGROUND, 0L, this.lastTransitionTime);
                    if (this.lifecycleHelper.isStopped()) {
                        this.lifecycleHelper.reset();
                    }

                    if (!this.lifecycleHelper.isStarted()) {
                        this.lifecycleHelper.start();
                    }
                    this.lastTransitionTime = System.currentTimeMillis();
                } else {
                    if (currentState != lastState) {
                        lastState = currentState;
                        // Calculate previous state duration
                        long duration = lifecycleHelper.getTime();

                        lifecycleHelper.reset();

                        EventReporter.onAppStateChanged(currentState, duration, lastTransitionTime);

                        // stop metrics and start next
                        if (this.lifecycleHelper.isStopped()) {
                            this.lifecycleHelper.reset();
                        }

                        if (!this.lifecycleHelper.isStarted()) {
                            this.lifecycleHelper.start();
                        }
                        lastTransitionTime = System.currentTimeMillis();

                        // check if session timeout was reached
                        int sessionTimeout = SdkCore.getSessionTimeout();
                        if (currentState == AppLifecycleMonitor.AppState.IN_FOREGROUND && sessionTimeout > 0 &&
                                (TimeUnit.MILLISECONDS.toSeconds(duration) > sessionTimeout)) {
                            SdkCore.reapplySession();
                            if (this.lifecycleHelper.isStopped()) {
                                this.lifecycleHelper.reset();
                            }

                            if (!this.lifecycleHelper.isStarted()) {
                                this.lifecycleHelper.start();
                            }
                            lastTransitionTime = System.currentTimeMillis();
                        }
                    }
                }

            }
        }
    }

    /**
     * Consumer that reacts to the combined lifecycle and activation state for the current activity.
     * Pendo's own gate and guide activities are only logged.
     */
    public static class GateVisibilityConsumer implements Callback2<Boolean> {

        @Override
        public void accept(Boolean isVisible) {
            Activity currentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();

            if (currentActivity == null) {
                short key = (short) (RandomSource2.seed() ^ 0x1f67);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Mapper2 mapper = Mapper2.forChar(ch);
                    codes[length] = mapper.fromValue(key + key + key + length + mapper.toValue(ch));
                    length++;
                }
                PendoLogger.d(new String(codes, 0, length), new Object[0]);
                return;
            }

            if (!isVisible) {
                PendoLogger.d(CryptoHelper.decodePair("",
                        (short) (SeedSource.seed() ^ 0x6c7d), (short) (SeedSource.seed() ^ 0x4190)), new Object[0]);
                return;
            }

            // Pendo's own activities are left as they are
            if (currentActivity instanceof PendoGateActivity || currentActivity instanceof PendoGuideVisualActivity) {
                PendoLogger.i(currentActivity.getClass().getSimpleName() +
                        TextDecoder.decode("",
                                (short) (KeySource.seed() ^ 0xfffff00a), (short) (KeySource.seed() ^ 0xffff99b9)));
                return;
            }

            if (!InitManager.getInstance().isReady()) {
                return;
            }

            CaptureSettings.INSTANCE.startCapture(currentActivity);
        }
    }


    /**
     * Consumer responsible for hiding floating button in response to lifecycle changes.
     */
    public static class HideFloatingButtonConsumer implements Callback2<Object> {
        @Override
        public void accept(Object trigger) {
            Activity currentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            if (currentActivity == null || currentActivity instanceof PendoGuideVisualActivity) {
                return;
            }

            CaptureSettings.INSTANCE.stopCapture(currentActivity);
            FloatingListenerButton.Builder.removeActiveInstances();
        }
    }

    /**
     * Consumer that removes the floating button of the current activity and shows a new one
     * when the conditions are satisfied.
     */
    public static class ShowFloatingButtonConsumer implements Callback2<Object> {
        @Override
        public void accept(Object trigger) {
            Activity foregroundActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            if (foregroundActivity != null &&
                    !GuideDisplayer.isGuideVisualActivity(foregroundActivity.getLocalClassName())) {
                FloatingListenerButton.Builder.removeActiveInstances();

                // Show floating button if an id is stored and no gate is currently displayed
                if (sdk.pendo.io.events.EventReporter.getStoredId() != null && !AppStateManager.getInstance().isGateDisplayed()) {
                    FloatingListenerButton.Builder here = new FloatingListenerButton.Builder();
                    here.create();
                }
            }
        }
    }
}
