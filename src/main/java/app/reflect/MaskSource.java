package app.reflect;

public final class MaskSource {

    public static int value() {
        return 1;
    }
}
