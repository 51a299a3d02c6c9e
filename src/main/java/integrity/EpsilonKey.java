package integrity;

public final class EpsilonKey {
    public static int value() {
        return 1;
    }
}
