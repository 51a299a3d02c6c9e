package sdk.pendo.io.events3;

import org.json.JSONObject;

import sdk.pendo.io.emitter.EventSource;
import sdk.pendo.io.events.EventName;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.events.EventReporter;
import sdk.pendo.io.state.AppStateManager;

import app.reflect.Mapper2;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;

public final class PreviewOnDevice implements EventSource.EventCallback {
    private void notifyPreviewDisplayed(boolean visibility) {
        if (visibility) {
            JSONObject payload = new JSONObject();
            EventReporter.sendDebugEvent(payload, true);
            EventReporter.sendEvent(EventName.EVENT_PREVIEW_DISPLAYED.getValue(), payload);
        }
    }

    @Override
    public void call(Object... args) {
        short seed = (short) (RandomSource2.nextInt() ^ 0x22e2);
        // decode the obfuscated log message
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            codes[index] = mapper.charFor(mapper.codeOf(ch) - (seed + index));
            index++;
        }
        PendoLogger.d(new String(codes, 0, index), new Object[0]);
        AppStateManager.getInstance().dispatch(AppStateManager.EventType.EVENT_PREVIEW_ON_DEVICE, args);
        notifyPreviewDisplayed(true);
    }
}
