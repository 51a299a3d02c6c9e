package textcodec;

public final class NonceKey {
    public static int get() {
        return 1;
    }
}
