package app.integrity;

public final class KeySeedSource {

    public static int keySeed() {
        return 1;
    }

    public static int seed() {
        return 1;
    }
}
