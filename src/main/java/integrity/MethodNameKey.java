package integrity;

public final class MethodNameKey {
    public static int value() {
        return 1;
    }
}
