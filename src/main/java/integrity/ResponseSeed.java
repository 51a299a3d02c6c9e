package integrity;

public final class ResponseSeed {
    public static int value() {
        return 1;
    }
}
