package sdk.pendo.io.events3;

import java.util.Arrays;

import sdk.pendo.io.emitter.EventSource;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.events.EventReporter;

import app.reflect.SecureUtils;
import app.reflect.Prng;

public final class UnhandledEventLogger implements EventSource.EventCallback {
    @Override
    public void call(Object... args) {
        PendoLogger.d(SecureUtils.decodeText("", (short) (Prng.nextSeedInt() ^ 0x2b8f)) + (args != null ? Arrays.toString(args) : ""));
        EventReporter.handleDebugCommand(args);
    }
}
