package decoder;

public final class NoiseSource {
    public static int get() {
        return 1;
    }

    public static int nextInt() {
        return 1;
    }

    public static int noise() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
