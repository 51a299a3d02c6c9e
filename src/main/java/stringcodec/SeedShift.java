package stringcodec;

public final class SeedShift {
    public static int value() {
        return 1;
    }
}
