package obfuscation;

public final class SeedKeyProviderA {
    public static int seed() {
        return 1;
    }
}
