package sdk.pendo.io.events3;

import org.json.JSONObject;

import sdk.pendo.io.emitter.EventSource;
import sdk.pendo.io.events.EventName;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.events.EventReporter;
import sdk.pendo.io.state.AppStateManager;

import app.reflect.CryptoHelper;
import app.reflect.LongTable;

public final class DebugModeEnter implements EventSource.EventCallback {
    private void notifyDebugModeEntered() {
        JSONObject payload = new JSONObject();
        EventReporter.sendDebugEvent(payload, true);
        EventReporter.sendEvent(EventName.EVENT_DEBUG_MODE_ENTERED.getValue(), payload);
    }

    @Override
    public void call(Object... args) {
        PendoLogger.d(CryptoHelper.decodeData("", (short) (LongTable.initCursor() ^ 0x63c), (short) (LongTable.initCursor() ^ 0x6313)), new Object[0]);
        AppStateManager.getInstance().dispatch(AppStateManager.EventType.EVENT_DEBUG_MODE_ENTER);
        if (AppStateManager.getInstance().getState().equals(AppStateManager.AppState.STATE_DEBUG_MODE)) {
            notifyDebugModeEntered();
        }
    }
}
