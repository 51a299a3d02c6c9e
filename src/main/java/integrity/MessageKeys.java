package integrity;

public final class MessageKeys {
    public static int messageKey() {
        return 1;
    }
}
