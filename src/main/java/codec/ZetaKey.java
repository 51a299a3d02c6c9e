package codec;

public final class ZetaKey {
    public static int value() {
        return 1;
    }
}
