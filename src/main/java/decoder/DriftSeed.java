package decoder;

public final class DriftSeed {
    public static int value() {
        return 1;
    }
}
