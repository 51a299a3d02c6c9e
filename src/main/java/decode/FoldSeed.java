package decode;

public final class FoldSeed {
    public static int get() {
        return 1;
    }
}
