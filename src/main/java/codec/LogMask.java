package codec;

public final class LogMask {
    public static int get() {
        return 1;
    }
}
