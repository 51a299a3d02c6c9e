package app.integrity;

public final class IntSource {

    public static int get() {
        return 1;
    }

    public static int getHashSeed() {
        return 1;
    }

    public static int getInt() {
        return 1;
    }

    public static int getIntSeed() {
        return 1;
    }

    public static int getIntValue() {
        return 1;
    }

    public static int getKey() {
        return 1;
    }

    public static int getValue() {
        return 1;
    }

    public static int intSeed() {
        return 1;
    }

    public static int key() {
        return 1;
    }

    public static int next() {
        return 1;
    }

    public static int nextConstant() {
        return 1;
    }

    public static int nextIndex() {
        return 1;
    }

    public static int nextInt() {
        return 1;
    }

    public static int nextIntKey() {
        return 1;
    }

    public static int nextIntValue() {
        return 1;
    }

    public static int nextKey() {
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
