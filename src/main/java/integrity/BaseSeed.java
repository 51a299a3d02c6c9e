package integrity;

public final class BaseSeed {
    public static int value() {
        return 1;
    }
}
