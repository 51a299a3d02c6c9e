package integrity;

public final class FailureSeed {
    public static int value() {
        return 1;
    }
}
