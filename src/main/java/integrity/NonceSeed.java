package integrity;

public final class NonceSeed {
    public static int next() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
