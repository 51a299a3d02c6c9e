package sdk.pendo.io.buffer;

/** The reasons an error report names. */
public final class ErrorReasons {

    private ErrorReasons() {
    }

    public enum ErrorReason {
        ERROR_REASON_BACKEND,
        ERROR_REASON_CONFIGURATION,
        ERROR_REASON_IMAGE;

        /** The reason as reported; no file gives the reported names, so each goes by its constant's name. */
        public String getValue() {
            return name();
        }
    }

    /** The reasons a security report names. */
    public enum SecurityReason {
        INVALID_SIGNATURE;

        public String getValue() {
            return name();
        }
    }

    /** The categories of an SDK event (no caller names one). */
    public enum ErrorCategory {
        ;

        public String getValue() {
            return name();
        }
    }
}
