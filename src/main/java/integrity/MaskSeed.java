package integrity;

public final class MaskSeed {
    public static int current() {
        return 1;
    }

    public static int next() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
