package stringcodec;

public final class SeedMask {
    public static int value() {
        return 1;
    }
}
