package textcodec;

public final class SeedProvider {
    public static int seed() {
        return 1;
    }
}
