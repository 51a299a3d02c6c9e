package integrity;

public final class GroveKey {
    public static int value() {
        return 1;
    }
}
