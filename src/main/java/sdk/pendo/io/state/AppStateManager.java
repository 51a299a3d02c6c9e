package sdk.pendo.io.state;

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
}
