package runtime;

public final class RandomSource {
    public static int nextInt() {
        return 1;
    }
}
