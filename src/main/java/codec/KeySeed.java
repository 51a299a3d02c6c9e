package codec;

public final class KeySeed {
    public static int value() {
        return 1;
    }
}
