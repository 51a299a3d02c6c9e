package app.reflect;

public final class OffsetSeed {

    public static int value() {
        return 1;
    }
}
