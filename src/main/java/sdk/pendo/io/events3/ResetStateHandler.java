package sdk.pendo.io.events3;

import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.state.AppStateManager;

import reflect.KeyTable;
import app.reflect.Mapper2;
import app.reflect.TextCursor;
import app.reflect.Prng;

public final class ResetStateHandler extends BaseEventHandler {
    @Override
    public void call(Object... args) {
        short seed = (short) (Prng.nextSeedInt() ^ 0x7ab5);
        short step = (short) (Prng.nextSeedInt() ^ 0x6b2a);
        // decode the obfuscated log message
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Mapper2 mapper = Mapper2.forChar(ch);
            int code = mapper.codeOf(ch);
            short[] table = KeyTable.table;
            codes[index] = mapper.charFor((table[index % table.length] ^ seed + seed + index * step) + code);
            index++;
        }
        PendoLogger.d(new String(codes, 0, index), new Object[0]);
        AppStateManager.getInstance().dispatch(AppStateManager.EventType.EVENT_RESET_STATE, args);
    }
}
