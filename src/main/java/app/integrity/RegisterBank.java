package app.integrity;

public final class RegisterBank {

    public static int get() {
        return 1;
    }

    public static int getChar() {
        return 1;
    }

    public static int getHashSeed() {
        return 1;
    }

    public static int getInvocationCount() {
        return 1;
    }

    public static int getKey() {
        return 1;
    }

    public static int getValue() {
        return 1;
    }

    public static int hashSeed() {
        return 1;
    }

    public static int key() {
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

    public static int nextValue() {
        return 1;
    }

    public static String parse(String p0, short p1) {
        return p0;
    }

    public static int read() {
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
