package codec;

public final class Mt19937Rng {
    public static int nextInt() {
        return 1;
    }
}
