package integrity;

public final class SeedDelta {
    public static int value() {
        return 1;
    }
}
