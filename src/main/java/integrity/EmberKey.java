package integrity;

public final class EmberKey {
    public static int value() {
        return 1;
    }
}
