package integrity;

public final class SeedGamma {
    public static int value() {
        return 1;
    }
}
