package app.integrity;

public final class TextSeed {

    public static int value() {
        return 1;
    }
}
