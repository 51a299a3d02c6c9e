package integrity;

public final class KeySeedAlpha {
    public static int seed() {
        return 1;
    }
}
