package decoder;

public final class PivotSeed {
    public static int value() {
        return 1;
    }
}
