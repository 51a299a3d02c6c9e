package stringcodec;

public final class SeedSource {
    public static int get() {
        return 1;
    }

    public static int seed() {
        return 1;
    }
}
