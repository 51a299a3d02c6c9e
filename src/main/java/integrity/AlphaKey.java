package integrity;

public final class AlphaKey {
    public static int value() {
        return 1;
    }
}
