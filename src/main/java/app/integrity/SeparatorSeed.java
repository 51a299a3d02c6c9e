package app.integrity;

public final class SeparatorSeed {

    public static int value() {
        return 1;
    }
}
