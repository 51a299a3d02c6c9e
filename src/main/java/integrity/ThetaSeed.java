package integrity;

public final class ThetaSeed {
    public static int value() {
        return 1;
    }
}
