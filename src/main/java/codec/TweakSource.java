package codec;

public final class TweakSource {
    public static int seed() {
        return 1;
    }

    public static int tweak() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
