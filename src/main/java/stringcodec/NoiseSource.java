package stringcodec;

public final class NoiseSource {
    public static int get() {
        return 1;
    }
}
