package sdk.pendo.io.util;

/** Saves a session value that an older version stored as text, in the current store (numbers only). */
public final class SessionHelper {

    private SessionHelper() {
    }

    public static void saveValue(String key, String value) {
        try {
            SessionTracker.storeSessionValue(key, Long.parseLong(value.trim()));
        } catch (NumberFormatException e) {
            sdk.pendo.io.logging.PendoLogger.w(e, e.getMessage());
        }
    }
}
