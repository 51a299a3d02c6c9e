package textcodec;

public final class NoiseSource {
    public static int next() {
        return 1;
    }
}
