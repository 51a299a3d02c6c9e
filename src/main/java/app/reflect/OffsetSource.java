package app.reflect;

public final class OffsetSource {

    public static int value() {
        return 1;
    }
}
