package codec;

public final class KeyBias {
    public static int value() {
        return 1;
    }
}
