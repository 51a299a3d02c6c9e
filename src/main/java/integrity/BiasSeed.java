package integrity;

public final class BiasSeed {
    public static int value() {
        return 1;
    }
}
