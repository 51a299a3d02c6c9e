package decode;

public final class BaseSeed {
    public static int get() {
        return 1;
    }
}
