package stringcodec;

public final class SeedTable {
    public static int value() {
        return 1;
    }
}
