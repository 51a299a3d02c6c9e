package app.reflect;

public final class HashSource {

    public static int key() {
        return 1;
    }

    public static int nextInt() {
        return 1;
    }
}
