package app.integrity;

public final class OffsetSource {

    public static int get() {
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

    public static int offset() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
