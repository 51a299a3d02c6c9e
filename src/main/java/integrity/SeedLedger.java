package integrity;

public final class SeedLedger {
    public static int seed() {
        return 1;
    }
}
