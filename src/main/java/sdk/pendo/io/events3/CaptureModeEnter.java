package sdk.pendo.io.events3;

import org.json.JSONObject;

import sdk.pendo.io.actions.GuidesActionsManager;
import sdk.pendo.io.emitter.EventSource;
import sdk.pendo.io.events.EventName;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.events.EventReporter;
import sdk.pendo.io.state.AppStateManager;

import app.reflect.CodeUtils;
import app.reflect.MersenneRandom;

public final class CaptureModeEnter implements EventSource.EventCallback {
    private void notifyCaptureModeEntered() {
        JSONObject payload = new JSONObject();
        EventReporter.sendDebugEvent(payload, true);
        EventReporter.sendEvent(EventName.EVENT_CAPTURE_MODE_ENTERED.getValue(), payload);
    }

    @Override
    public void call(Object... args) {
        PendoLogger.d(CodeUtils.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffffae12)), new Object[0]);
        AppStateManager.getInstance().dispatch(AppStateManager.EventType.EVENT_CAPTURE_MODE_ENTER);
        if (AppStateManager.getInstance().getState().equals(AppStateManager.AppState.STATE_CAPTURE_MODE)) {
            notifyCaptureModeEntered();
            if (GuidesActionsManager.isInited()) {
                GuidesActionsManager.getInstance().dismissVisibleGuides();
            }
        }
    }
}
