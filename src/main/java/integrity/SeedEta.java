package integrity;

public final class SeedEta {
    public static int value() {
        return 1;
    }
}
