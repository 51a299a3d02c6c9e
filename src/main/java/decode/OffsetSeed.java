package decode;

public final class OffsetSeed {
    public static int get() {
        return 1;
    }
}
