package app.integrity;

public final class KeySource {

    public static int get() {
        return 1;
    }

    public static int getEncryptionKey() {
        return 1;
    }

    public static int getHashSeed() {
        return 1;
    }

    public static int getKey() {
        return 1;
    }

    public static int getKeyInt() {
        return 1;
    }

    public static int getKeySeed() {
        return 1;
    }

    public static int getKeyValue() {
        return 1;
    }

    public static int getNextInt() {
        return 1;
    }

    public static int key() {
        return 1;
    }

    public static int keyValue() {
        return 1;
    }

    public static int next() {
        return 1;
    }

    public static int nextInt() {
        return 1;
    }

    public static int nextInt2() {
        return 1;
    }

    public static int nextKey() {
        return 1;
    }

    public static int nextKeyInt() {
        return 1;
    }

    public static int nextKeySeed() {
        return 1;
    }

    public static int nextKeyValue() {
        return 1;
    }

    public static int nextSeed() {
        return 1;
    }

    public static int nextValue() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int seedValue() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
