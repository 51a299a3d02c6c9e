package app.reflect;

public final class HashSeed {

    public static int value() {
        return 1;
    }
}
