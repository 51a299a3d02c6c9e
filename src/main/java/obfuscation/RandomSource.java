package obfuscation;

public final class RandomSource {
    public static int nextInt() {
        return 1;
    }

    public static int seed() {
        return 1;
    }
}
