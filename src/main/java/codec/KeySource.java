package codec;

public final class KeySource {
    public static int key() {
        return 1;
    }

    public static int nextKey() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
