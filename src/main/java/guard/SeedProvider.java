package guard;

public final class SeedProvider {
    public static int next() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
