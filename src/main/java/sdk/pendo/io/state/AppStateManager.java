package sdk.pendo.io.state;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The state of the app's session with the guide designer: not paired, paired, or in one of the
 * designer's modes (capture, debug, test). The designer socket's handlers dispatch its events here.
 */
public final class AppStateManager {

    public enum AppState {
        STATE_NOT_PAIRED,
        STATE_PAIRED,
        STATE_CAPTURE_MODE,
        STATE_DEBUG_MODE,
        STATE_TEST_MODE
    }

    public enum EventType {
        EVENT_SOCKET_CONNECTED,
        EVENT_SOCKET_DISCONNECTED,
        EVENT_PAIR_MODE_UPDATE,
        EVENT_CAPTURE_MODE_ENTER,
        EVENT_CAPTURE_MODE_EXIT,
        EVENT_CAPTURE_MODE_SCREEN_RECEIVED,
        EVENT_DEBUG_MODE_ENTER,
        EVENT_DEBUG_MODE_EXIT,
        EVENT_TEST_MODE_ENTER,
        EVENT_TEST_MODE_EXIT,
        EVENT_PREVIEW_ON_DEVICE,
        EVENT_RESET_STATE
    }

    private static final AppStateManager INSTANCE = new AppStateManager();

    private volatile AppState state = AppState.STATE_NOT_PAIRED;
    private volatile boolean connected;

    private AppStateManager() {
    }

    public static AppStateManager getInstance() {
        return INSTANCE;
    }

    public AppState getState() {
        return state;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }

    public synchronized void dispatch(EventType event, Object... args) {
        switch (event) {
            case EVENT_SOCKET_DISCONNECTED:
                state = AppState.STATE_NOT_PAIRED;
                break;
            case EVENT_PAIR_MODE_UPDATE:
                if (connected && state == AppState.STATE_NOT_PAIRED) {
                    state = AppState.STATE_PAIRED;
                }
                break;
            case EVENT_CAPTURE_MODE_ENTER:
                if (state != AppState.STATE_NOT_PAIRED) {
                    state = AppState.STATE_CAPTURE_MODE;
                }
                break;
            case EVENT_DEBUG_MODE_ENTER:
                if (state != AppState.STATE_NOT_PAIRED) {
                    state = AppState.STATE_DEBUG_MODE;
                }
                break;
            case EVENT_TEST_MODE_ENTER:
                if (state != AppState.STATE_NOT_PAIRED) {
                    state = AppState.STATE_TEST_MODE;
                }
                break;
            case EVENT_CAPTURE_MODE_EXIT:
                if (state == AppState.STATE_CAPTURE_MODE) {
                    state = AppState.STATE_PAIRED;
                }
                break;
            case EVENT_DEBUG_MODE_EXIT:
                if (state == AppState.STATE_DEBUG_MODE) {
                    state = AppState.STATE_PAIRED;
                }
                break;
            case EVENT_TEST_MODE_EXIT:
                if (state == AppState.STATE_TEST_MODE) {
                    state = AppState.STATE_PAIRED;
                }
                break;
            case EVENT_RESET_STATE:
                state = connected ? AppState.STATE_PAIRED : AppState.STATE_NOT_PAIRED;
                break;
            default:
                // socket connected, screen received and preview keep the state
                break;
        }
    }

    /** True while a designer session holds the app (paired or in one of its modes). */
    public boolean isActive() {
        return state != AppState.STATE_NOT_PAIRED;
    }

    public boolean isPairingMode() {
        return isActive();
    }

    public boolean isCaptureModeActive() {
        return state == AppState.STATE_CAPTURE_MODE;
    }

    public boolean isDebugEnabled() {
        return state == AppState.STATE_DEBUG_MODE;
    }

    public boolean isTestMode() {
        return state == AppState.STATE_TEST_MODE;
    }

    public synchronized void clear() {
        state = AppState.STATE_NOT_PAIRED;
        connected = false;
    }

    public AppState getPairingState() {
        return state;
    }

    /** The scheduler that the state's observers run on: the main thread. */
    public static Scheduler mainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    // What the app shows and does besides its own screens: the SDK's gate screen, a deep link being handled, an
    // action from outside, the pairing listener, tracking, and the launch; each is off until it is set.
    private static final BehaviorSubject<Boolean> gate = BehaviorSubject.createDefault(false);
    private static final BehaviorSubject<Boolean> deepLink = BehaviorSubject.createDefault(false);
    private static final BehaviorSubject<Boolean> externalAction = BehaviorSubject.createDefault(false);
    private static final BehaviorSubject<Boolean> listenerState = BehaviorSubject.createDefault(false);
    private static final BehaviorSubject<Boolean> trackingState = BehaviorSubject.createDefault(false);
    private static final BehaviorSubject<Boolean> launchState = BehaviorSubject.createDefault(false);

    public boolean isGateDisplayed() {
        return Boolean.TRUE.equals(gate.getValue());
    }

    public static Observable<Boolean> getGateObservable() {
        return gate;
    }

    public static Observable<Boolean> getDeepLinkObservable() {
        return deepLink;
    }

    public static Observable<Boolean> getExternalActionObservable() {
        return externalAction;
    }

    public static Observable<Boolean> getListenerStateObservable() {
        return listenerState;
    }

    public static Observable<Boolean> getTrackingStateObservable() {
        return trackingState;
    }

    public static Observable<Boolean> getLaunchStateObservable() {
        return launchState;
    }
}
