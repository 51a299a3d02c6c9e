package decoder;

public final class TweakSource {
    public static int get() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
