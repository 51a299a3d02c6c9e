package guard;

public final class GammaSeed {
    public static int value() {
        return 1;
    }
}
