package app.reflect;

public final class KeySource {

    public static int current() {
        return 1;
    }
}
