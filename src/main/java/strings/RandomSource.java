package strings;

public final class RandomSource {
    public static int seed() {
        return 1;
    }
}
