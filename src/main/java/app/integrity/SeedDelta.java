package app.integrity;

public final class SeedDelta {

    public static int seed() {
        return 1;
    }
}
