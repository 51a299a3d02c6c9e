package sdk.pendo.io.actions;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** Hands guide commands on to their handlers; set up once when the SDK core starts. */
public final class PendoCommandDispatcher {

    private static final PendoCommandDispatcher INSTANCE = new PendoCommandDispatcher();
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    private final PublishSubject<PendoCommand> commands = PublishSubject.create();

    public static PendoCommandDispatcher getInstance() {
        return INSTANCE;
    }

    public void init() {
        initialized.set(true);
    }

    /** Hands on those of the commands that run on the event. */
    public void dispatchCommands(List<PendoCommand> pendoCommands, PendoCommandEventType eventType, boolean dispatch) {
        if (!dispatch) {
            return;
        }
        for (PendoCommand command : pendoCommands) {
            if (command.eventType == eventType) {
                commands.onNext(command);
            }
        }
    }

    /** The dispatched commands, for their handlers. */
    public Observable<PendoCommand> getCommands() {
        return commands;
    }
}
