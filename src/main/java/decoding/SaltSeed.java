package decoding;

public final class SaltSeed {
    public static int value() {
        return 1;
    }
}
