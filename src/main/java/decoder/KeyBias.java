package decoder;

public final class KeyBias {
    public static int value() {
        return 1;
    }
}
