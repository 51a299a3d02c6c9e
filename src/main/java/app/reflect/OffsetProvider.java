package app.reflect;

public final class OffsetProvider {

    public static int offset() {
        return 1;
    }
}
