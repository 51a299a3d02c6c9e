package codec;

public final class SeedKey {
    public static int get() {
        return 1;
    }
}
