package sdk.pendo.io.events3;

import java.util.Arrays;

import sdk.pendo.io.emitter.EventSource;
import sdk.pendo.io.util.ResponseErrorHandler;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.events.EventReporter;

import app.reflect.ProtocolUtils;
import app.reflect.Prng;

public final class ErrorEventHandler implements EventSource.EventCallback {
    @Override
    public void call(Object... args) {
        PendoLogger.d(ProtocolUtils.decodeText("", (short) (Prng.nextSeedInt() ^ 0x7486), (short) (Prng.nextSeedInt() ^ 0x44cc)) + (args != null ? Arrays.toString(args) : ""));
        Object isOnError = args != null ? args[0] : null;
        if (isOnError != null) {
            ResponseErrorHandler.INSTANCE.logError(isOnError.toString());
        }
        EventReporter.handleDebugCommand(args);
    }
}
