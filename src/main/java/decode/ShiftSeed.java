package decode;

public final class ShiftSeed {
    public static int get() {
        return 1;
    }
}
