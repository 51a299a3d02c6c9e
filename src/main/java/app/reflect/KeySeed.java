package app.reflect;

public final class KeySeed {

    public static int nextKey() {
        return 1;
    }
}
