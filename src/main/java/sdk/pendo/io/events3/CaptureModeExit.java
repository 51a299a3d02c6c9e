package sdk.pendo.io.events3;

import org.json.JSONObject;

import sdk.pendo.io.emitter.EventSource;
import sdk.pendo.io.events.EventName;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.events.EventReporter;
import sdk.pendo.io.state.AppStateManager;

import app.reflect.MersenneRandom;
import app.reflect.ProbeUtils;

public final class CaptureModeExit implements EventSource.EventCallback {
    private void notifyCaptureModeExited() {
        JSONObject payload = new JSONObject();
        EventReporter.sendDebugEvent(payload, true);
        EventReporter.sendEvent(EventName.EVENT_CAPTURE_MODE_EXITED.getValue(), payload);
    }

    @Override
    public void call(Object... args) {
        PendoLogger.d(ProbeUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xffffce78), (short) (MersenneRandom.nextInt() ^ 0xffffa3ae)), new Object[0]);
        AppStateManager.getInstance().dispatch(AppStateManager.EventType.EVENT_CAPTURE_MODE_EXIT);
        if (!AppStateManager.getInstance().isCaptureModeActive()) {
            notifyCaptureModeExited();
        }
    }
}
