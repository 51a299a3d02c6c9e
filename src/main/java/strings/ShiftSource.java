package strings;

public final class ShiftSource {
    public static int seed() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
