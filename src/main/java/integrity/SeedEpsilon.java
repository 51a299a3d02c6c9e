package integrity;

public final class SeedEpsilon {
    public static int value() {
        return 1;
    }
}
