package stringcodec;

public final class SeedOffset {
    public static int value() {
        return 1;
    }
}
