package integrity;

public final class SeedWell {
    public static int seed() {
        return 1;
    }
}
