package stringcodec;

public final class KeySeed {
    public static int value() {
        return 1;
    }
}
