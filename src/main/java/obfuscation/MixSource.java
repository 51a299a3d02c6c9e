package obfuscation;

public final class MixSource {
    public static int seed() {
        return 1;
    }
}
