package app.reflect;

public final class SaltSource {

    public static int next() {
        return 1;
    }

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
