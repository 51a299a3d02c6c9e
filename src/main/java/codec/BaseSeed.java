package codec;

public final class BaseSeed {
    public static int get() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
