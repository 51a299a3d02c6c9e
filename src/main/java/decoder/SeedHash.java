package decoder;

public final class SeedHash {
    public static int next() {
        return 1;
    }
}
