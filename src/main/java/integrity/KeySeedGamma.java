package integrity;

public final class KeySeedGamma {
    public static int seed() {
        return 1;
    }
}
