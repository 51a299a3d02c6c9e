package decoding;

public final class SeedRegistry {
    public static int get() {
        return 1;
    }
}
