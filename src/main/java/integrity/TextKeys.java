package integrity;

public final class TextKeys {
    public static int textKey() {
        return 1;
    }
}
