package app.reflect;

public final class StrideKey {

    public static int value() {
        return 1;
    }
}
