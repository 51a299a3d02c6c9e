package sdk.pendo.io.events;

/** Whether the SDK's session is open to new sessions: closed while the SDK starts, open again after a reset. */
public final class SessionLifecycle {

    public interface Gate {
        void reset();

        void close();
    }

    private static volatile boolean open = true;

    public static final Gate INSTANCE = new Gate() {
        @Override
        public void reset() {
            open = true;
        }

        @Override
        public void close() {
            open = false;
        }
    };

    private SessionLifecycle() {
    }
}
