package decoder;

public final class KeyDelta {
    public static int value() {
        return 1;
    }
}
