package integrity;

public final class SeedVault {
    public static int seed() {
        return 1;
    }
}
