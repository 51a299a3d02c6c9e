package integrity;

public final class RequestSeed {
    public static int value() {
        return 1;
    }
}
