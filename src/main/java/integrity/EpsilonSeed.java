package integrity;

public final class EpsilonSeed {
    public static int seed() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
