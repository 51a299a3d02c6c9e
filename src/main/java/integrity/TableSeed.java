package integrity;

public final class TableSeed {
    public static int seed() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
