package integrity;

public final class KeySource {
    public static int get() {
        return 1;
    }

    public static int next() {
        return 1;
    }

    public static int nextInt() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
