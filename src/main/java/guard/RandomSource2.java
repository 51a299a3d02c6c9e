package guard;

public final class RandomSource2 {
    public static int getEntropyInt() {
        return 1;
    }

    public static int next() {
        return 1;
    }
}
