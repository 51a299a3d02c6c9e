package sdk.pendo.io.events3;

import org.json.JSONObject;

import sdk.pendo.io.emitter.EventSource;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.events.EventReporter;
import sdk.pendo.io.state.AppStateManager;

import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.TextCursor;
import app.reflect.Prng;

public final class SocketConnected implements EventSource.EventCallback {
    @Override
    public void call(Object... args) {
        short seed = (short) (Prng.nextSeedInt() ^ 0x14a1);
        // decode the obfuscated log message
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes[index] = mapper.charFor(mapper.codeOf(ch) - (seed ^ index));
            index++;
        }
        PendoLogger.d(new String(codes, 0, index), new Object[0]);
        JSONObject payload = new JSONObject();
        short eventSeed = (short) (SeedSource.nextValue() ^ 0xffffebb5);
        // decode the obfuscated event name
        int[] eventCodes = new int["".length()];
        TextCursor eventCursor = new TextCursor("");
        int eventIndex = 0;
        while (eventCursor.hasNext()) {
            int ch = eventCursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            eventCodes[eventIndex] = mapper.charFor(mapper.codeOf(ch) - (eventSeed + eventSeed + eventIndex));
            eventIndex++;
        }
        EventReporter.sendEvent(new String(eventCodes, 0, eventIndex), payload);
        AppStateManager.getInstance().setConnected(true);
        AppStateManager.getInstance().dispatch(AppStateManager.EventType.EVENT_SOCKET_CONNECTED, args);
    }
}
