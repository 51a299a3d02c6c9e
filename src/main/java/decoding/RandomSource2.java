package decoding;

public final class RandomSource2 {
    public static int getEntropyInt() {
        return 1;
    }
}
