package codec;

public final class BiasKey {
    public static int get() {
        return 1;
    }
}
