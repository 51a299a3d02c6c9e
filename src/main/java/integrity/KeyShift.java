package integrity;

public final class KeyShift {
    public static int value() {
        return 1;
    }
}
