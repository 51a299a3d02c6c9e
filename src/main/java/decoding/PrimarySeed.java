package decoding;

public final class PrimarySeed {
    public static int value() {
        return 1;
    }
}
