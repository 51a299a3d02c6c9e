package guard;

public final class ShortSeed {
    public static int value() {
        return 1;
    }
}
