package decoder;

public final class RandomSource {
    public static int nextInt() {
        return 1;
    }

    public static int nextSeed() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int seedInt() {
        return 1;
    }

    public static int seedValue() {
        return 1;
    }
}
