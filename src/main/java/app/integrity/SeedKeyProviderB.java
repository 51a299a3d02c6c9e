package app.integrity;

public final class SeedKeyProviderB {

    public static int get() {
        return 1;
    }

    public static int getHashSeed() {
        return 1;
    }

    public static int getKey() {
        return 1;
    }

    public static int getSeed() {
        return 1;
    }

    public static int getSeedKey() {
        return 1;
    }

    public static int getSeedValue() {
        return 1;
    }

    public static int key() {
        return 1;
    }

    public static int keySeed() {
        return 1;
    }

    public static int next() {
        return 1;
    }

    public static int nextInt() {
        return 1;
    }

    public static int nextKey() {
        return 1;
    }

    public static int nextSeed() {
        return 1;
    }

    public static int nextSeedKey() {
        return 1;
    }

    public static int nextValue() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int seedKey() {
        return 1;
    }

    public static int seedValue() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
