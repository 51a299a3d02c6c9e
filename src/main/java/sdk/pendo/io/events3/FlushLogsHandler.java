package sdk.pendo.io.events3;

import java.util.Arrays;

import sdk.pendo.io.emitter.EventSource;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.session.SocketSessionManager;

import reflect.KeyTable;
import app.reflect.Mapper2;
import app.reflect.TextCursor;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ReflectUtil;

public final class FlushLogsHandler implements EventSource.EventCallback {
    @Override
    public void call(Object... args) {
        StringBuilder message = new StringBuilder()
                .append(ReflectUtil.decodeStringOffset("",
                        (short) (Entropy.nextInt() ^ 0x1f35),
                        (short) (Entropy.nextInt() ^ 0x75a6)));
        String details;
        if (args != null) {
            details = Arrays.toString(args);
        } else {
            short seed = (short) (Prng.nextSeedInt() ^ 0x603b);
            // decode the obfuscated placeholder text
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.forChar(ch);
                int code = mapper.codeOf(ch);
                short[] table = KeyTable.table;
                codes[index] = mapper.charFor(code - (table[index % table.length] ^ seed + index));
                index++;
            }
            details = new String(codes, 0, index);
        }
        PendoLogger.d(message.append(details).toString());

        SocketSessionManager.INSTANCE.shutdown();
    }
}
