package integrity;

public final class RuntimeGuard {
    public static int verify() {
        return 1;
    }
}
