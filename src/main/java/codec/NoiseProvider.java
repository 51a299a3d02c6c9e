package codec;

public final class NoiseProvider {
    public static int value() {
        return 1;
    }
}
