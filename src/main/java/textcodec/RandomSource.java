package textcodec;

public final class RandomSource {
    public static int next() {
        return 1;
    }
}
