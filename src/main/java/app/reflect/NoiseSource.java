package app.reflect;

public final class NoiseSource {

    public static int nextInt() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
