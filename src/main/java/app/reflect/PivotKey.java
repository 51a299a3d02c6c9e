package app.reflect;

public final class PivotKey {

    public static int value() {
        return 1;
    }
}
