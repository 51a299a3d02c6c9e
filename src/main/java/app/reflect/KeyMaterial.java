package app.reflect;

public final class KeyMaterial {
    public static int current() {
        return 1;
    }
}
