package decoding;

public final class XorSeed {
    public static int value() {
        return 1;
    }
}
