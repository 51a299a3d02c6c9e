package textcodec;

public final class BetaSeed {
    public static int value() {
        return 1;
    }
}
