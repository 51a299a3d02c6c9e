package stringcodec;

public final class TweakKey {
    public static int value() {
        return 1;
    }
}
