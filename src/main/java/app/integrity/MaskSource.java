package app.integrity;

public final class MaskSource {

    public static int get() {
        return 1;
    }

    public static int getMask() {
        return 1;
    }

    public static int key() {
        return 1;
    }

    public static int mask() {
        return 1;
    }

    public static int next() {
        return 1;
    }

    public static int nextInt() {
        return 1;
    }

    public static int nextMask() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
