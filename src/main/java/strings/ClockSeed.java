package strings;

public final class ClockSeed {
    public static int value() {
        return 1;
    }
}
