package integrity;

public final class CedarKey {
    public static int value() {
        return 1;
    }
}
