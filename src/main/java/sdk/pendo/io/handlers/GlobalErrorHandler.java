package sdk.pendo.io.handlers;

import io.reactivex.functions.Consumer;

import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.util.ThrowableExtensionsKt;

/** Takes the errors that no stream of the SDK handled and logs those worth a line. */
public final class GlobalErrorHandler implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        if (ThrowableExtensionsKt.isLoggable(throwable)) {
            PendoLogger.w(throwable, throwable.getMessage());
        }
    }
}
