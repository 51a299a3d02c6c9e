package decoder;

public final class PadSeed {
    public static int get() {
        return 1;
    }
}
