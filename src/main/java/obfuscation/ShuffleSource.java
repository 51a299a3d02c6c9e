package obfuscation;

public final class ShuffleSource {
    public static int seed() {
        return 1;
    }
}
