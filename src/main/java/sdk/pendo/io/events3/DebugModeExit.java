package sdk.pendo.io.events3;

import org.json.JSONObject;

import sdk.pendo.io.emitter.EventSource;
import sdk.pendo.io.events.EventName;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.events.EventReporter;
import sdk.pendo.io.state.AppStateManager;

import app.reflect.Mapper2;
import app.reflect.TextCursor;
import app.reflect.SeedKeys;

public final class DebugModeExit implements EventSource.EventCallback {
    private void notifyDebugModeExited() {
        JSONObject payload = new JSONObject();
        EventReporter.sendDebugEvent(payload, true);
        EventReporter.sendEvent(EventName.EVENT_DEBUG_MODE_EXITED.getValue(), payload);
    }

    @Override
    public void call(Object... args) {
        short seed = (short) (SeedKeys.cachedClassHashInt() ^ 0xffff82b1);
        short offset = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffb4ee);
        // decode the obfuscated log message
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes[index] = mapper.charFor(mapper.codeOf(ch) - (seed + index) - offset);
            index++;
        }
        PendoLogger.d(new String(codes, 0, index), new Object[0]);
        AppStateManager.getInstance().dispatch(AppStateManager.EventType.EVENT_DEBUG_MODE_EXIT);
        if (AppStateManager.getInstance().getState().equals(AppStateManager.AppState.STATE_PAIRED)) {
            notifyDebugModeExited();
        }
    }
}
