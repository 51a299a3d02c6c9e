package integrity;

public final class SpreadSeed {
    public static int value() {
        return 1;
    }
}
