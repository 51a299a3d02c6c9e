package obfuscation;

public final class NoiseSource {
    public static int seed() {
        return 1;
    }
}
