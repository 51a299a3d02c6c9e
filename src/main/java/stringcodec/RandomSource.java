package stringcodec;

public final class RandomSource {
    public static int nextInt() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
