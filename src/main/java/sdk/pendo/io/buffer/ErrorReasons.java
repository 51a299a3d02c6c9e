package sdk.pendo.io.buffer;

/** The reasons an error report names. */
public final class ErrorReasons {

    private ErrorReasons() {
    }

    public enum ErrorReason {
        ERROR_REASON_BACKEND,
        ERROR_REASON_CONFIGURATION,
        ERROR_REASON_IMAGE
    }
}
