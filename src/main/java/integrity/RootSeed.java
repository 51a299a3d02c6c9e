package integrity;

public final class RootSeed {
    public static int value() {
        return 1;
    }
}
