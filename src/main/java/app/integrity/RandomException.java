package app.integrity;

/** Raised when the app's archive lacks a record that the integrity check reads (an end record or signing block). */
public class RandomException extends Exception {
    public RandomException(String message) {
        super(message);
    }
}
