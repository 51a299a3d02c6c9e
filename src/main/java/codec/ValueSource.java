package codec;

public final class ValueSource {
    public static int value() {
        return 1;
    }
}
