package app.reflect;

public final class LoaderSeed {

    public static int value() {
        return 1;
    }
}
