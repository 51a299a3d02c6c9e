package integrity;

public final class KeySeedBeta {
    public static int seed() {
        return 1;
    }
}
