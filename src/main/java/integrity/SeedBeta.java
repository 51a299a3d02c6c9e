package integrity;

public final class SeedBeta {
    public static int value() {
        return 1;
    }
}
