package codec;

public final class SeedState {
    public static int seed() {
        return 1;
    }
}
