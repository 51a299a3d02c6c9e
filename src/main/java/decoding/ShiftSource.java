package decoding;

public final class ShiftSource {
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
