package textcodec;

public final class TweakSource {
    public static int key() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
