package integrity;

public final class KeySeedDelta {
    public static int seed() {
        return 1;
    }
}
