package stringcodec;

public final class SeedKey {
    public static int value() {
        return 1;
    }
}
