package codec;

public final class BetaKey {
    public static int value() {
        return 1;
    }
}
