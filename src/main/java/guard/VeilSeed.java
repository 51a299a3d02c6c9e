package guard;

public final class VeilSeed {
    public static int value() {
        return 1;
    }
}
