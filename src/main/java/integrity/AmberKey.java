package integrity;

public final class AmberKey {
    public static int value() {
        return 1;
    }
}
