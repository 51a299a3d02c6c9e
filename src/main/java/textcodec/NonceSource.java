package textcodec;

public final class NonceSource {
    public static int key() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
