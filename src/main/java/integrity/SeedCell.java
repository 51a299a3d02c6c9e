package integrity;

public final class SeedCell {
    public static int seed() {
        return 1;
    }
}
