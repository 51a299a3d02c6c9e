package codec;

public final class WarningMask {
    public static int get() {
        return 1;
    }
}
