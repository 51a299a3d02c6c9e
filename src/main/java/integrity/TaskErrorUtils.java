package integrity;

public final class TaskErrorUtils {
    public static String decodeStringWithKeys(String text, short key1, short key2) {
        return text;
    }
}
