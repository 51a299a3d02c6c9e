package sdk.pendo.io.actions;

import java.util.concurrent.atomic.AtomicBoolean;

/** Hands guide commands on to their handlers; set up once when the SDK core starts. */
public final class PendoCommandDispatcher {

    private static final PendoCommandDispatcher INSTANCE = new PendoCommandDispatcher();
    private final AtomicBoolean initialized = new AtomicBoolean(false);

    public static PendoCommandDispatcher getInstance() {
        return INSTANCE;
    }

    public void init() {
        initialized.set(true);
    }
}
