package integrity;

public final class GammaKey {
    public static int value() {
        return 1;
    }
}
