package guard;

public final class FoldSeed {
    public static int value() {
        return 1;
    }
}
