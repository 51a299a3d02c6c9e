package sdk.pendo.io.events3;

import org.json.JSONObject;

import sdk.pendo.io.emitter.EventSource;
import sdk.pendo.io.events.EventName;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.events.EventReporter;
import sdk.pendo.io.state.AppStateManager;

import reflect.KeyTable;
import app.reflect.Mapper2;
import app.reflect.LongTable;
import app.reflect.TextCursor;

public final class TestModeEnter implements EventSource.EventCallback {
    private void notifyTestModeEntered() {
        JSONObject payload = new JSONObject();
        EventReporter.sendDebugEvent(payload, true);
        EventReporter.sendEvent(EventName.EVENT_TEST_MODE_ENTERED.getValue(), payload);
    }

    @Override
    public void call(Object... args) {
        short seed = (short) (LongTable.initCursor() ^ 0x45b6);
        // decode the obfuscated log message
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            int code = mapper.codeOf(ch);
            short[] table = KeyTable.table;
            codes[index] = mapper.charFor((table[index % table.length] ^ seed + seed + index) + code);
            index++;
        }
        PendoLogger.d(new String(codes, 0, index), new Object[0]);
        AppStateManager.getInstance().dispatch(AppStateManager.EventType.EVENT_TEST_MODE_ENTER, args);
        if (AppStateManager.getInstance().isTestMode()) {
            notifyTestModeEntered();
        }
    }
}
