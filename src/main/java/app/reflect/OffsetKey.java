package app.reflect;

public final class OffsetKey {

    public static int value() {
        return 1;
    }
}
