package cipher;

public final class NoiseSource {
    public static int value() {
        return 1;
    }
}
