package decoder;

public final class KeyBeta {
    public static int value() {
        return 1;
    }
}
