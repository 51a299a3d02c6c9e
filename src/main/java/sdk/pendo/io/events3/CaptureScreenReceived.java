package sdk.pendo.io.events3;

import sdk.pendo.io.emitter.EventSource;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.state.AppStateManager;

import app.reflect.MersenneRandom;
import app.reflect.ReflectiveCalls;

public final class CaptureScreenReceived implements EventSource.EventCallback {
    @Override
    public void call(Object... args) {
        PendoLogger.d(ReflectiveCalls.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffbbc4), (short) (MersenneRandom.nextInt() ^ 0xffffec9a)), new Object[0]);
        AppStateManager.getInstance().dispatch(AppStateManager.EventType.EVENT_CAPTURE_MODE_SCREEN_RECEIVED);
    }
}
