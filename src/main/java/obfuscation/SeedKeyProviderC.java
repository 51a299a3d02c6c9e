package obfuscation;

public final class SeedKeyProviderC {
    public static int seed() {
        return 1;
    }
}
