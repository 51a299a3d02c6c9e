package guard;

public final class RandomSource {
    public static int getNextInt() {
        return 1;
    }

    public static int next() {
        return 1;
    }

    public static int nextInt() {
        return 1;
    }
}
