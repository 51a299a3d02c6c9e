package integrity;

public final class KeyStep {
    public static int value() {
        return 1;
    }
}
