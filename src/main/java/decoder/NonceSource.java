package decoder;

public final class NonceSource {
    public static int get() {
        return 1;
    }
}
