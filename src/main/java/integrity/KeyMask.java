package integrity;

public final class KeyMask {
    public static int value() {
        return 1;
    }
}
