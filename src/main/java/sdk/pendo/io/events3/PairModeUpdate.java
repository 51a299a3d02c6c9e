package sdk.pendo.io.events3;

import org.json.JSONObject;

import sdk.pendo.io.events.EventName;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.events.EventReporter;
import sdk.pendo.io.state.AppStateManager;

import app.reflect.Mapper2;
import app.reflect.TextCursor;
import app.reflect.Prng;

public final class PairModeUpdate extends BaseEventHandler {
    @Override
    public void call(Object... args) {
        short seed = (short) (Prng.nextSeedInt() ^ 0x77b4);
        short step = (short) (Prng.nextSeedInt() ^ 0x2840);
        // decode the obfuscated log message
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes[index] = mapper.charFor((index * step ^ seed) + mapper.codeOf(ch));
            index++;
        }
        PendoLogger.d(new String(codes, 0, index), new Object[0]);
        AppStateManager.getInstance().dispatch(AppStateManager.EventType.EVENT_PAIR_MODE_UPDATE, args);
        if (AppStateManager.getInstance().getState().equals(AppStateManager.AppState.STATE_PAIRED)) {
            JSONObject payload = new JSONObject();
            EventReporter.sendDebugEvent(payload, true);
            EventReporter.sendEvent(EventName.EVENT_PAIRED_MODE_UPDATED.getValue(), payload);
        }
    }
}
