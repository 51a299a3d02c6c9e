package decoder;

public final class KeyStream {
    public static int seed() {
        return 1;
    }
}
