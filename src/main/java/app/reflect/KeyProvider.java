package app.reflect;

public final class KeyProvider {

    public static int key() {
        return 1;
    }

    public static int nextKey() {
        return 1;
    }
}
