package stringcodec;

public final class RoundSeed {
    public static int value() {
        return 1;
    }
}
