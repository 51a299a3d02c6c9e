package app.reflect;

public final class ClassHashCache {

    public static int cachedClassHashInt() {
        return 1;
    }
}
