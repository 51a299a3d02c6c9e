package integrity;

public final class SeedAlpha {
    public static int value() {
        return 1;
    }
}
