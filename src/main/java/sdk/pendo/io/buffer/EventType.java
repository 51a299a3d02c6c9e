package sdk.pendo.io.buffer;

/** The types of the events that the SDK reports about the app, its session and its guides. */
public enum EventType {
    APP_SESSION_START,
    APP_SESSION_END,
    APP_IN_FOREGROUND,
    APP_IN_BACKGROUND,
    GUIDE_DISMISSED,
    GUIDE_NOT_DISPLAYED,
    SDK_ERROR,
    SDK_EXCEPTION,
    SECURITY_EXCEPTION,
    APP_TERMINATION,
    TRACK_EVENT;

    /** The type as reported; no file gives the reported names, so each goes by its constant's name. */
    public String getValue() {
        return name();
    }
}
