package decoder;

public final class KeySource {
    public static int seed() {
        return 1;
    }
}
