package sdk.pendo.io.errors;

import io.reactivex.functions.Consumer;

import sdk.pendo.io.callback.Callback2;
import sdk.pendo.io.logging.PendoLogger;

/** The error end of a stream's subscription: logs the error under the subscriber's tag. */
public final class LogAction implements Callback2<Throwable>, Consumer<Throwable> {

    public final String tag;

    public LogAction(String tag) {
        this.tag = tag;
    }

    @Override
    public void accept(Throwable throwable) {
        PendoLogger.w(throwable, tag, new Object[0]);
    }
}
