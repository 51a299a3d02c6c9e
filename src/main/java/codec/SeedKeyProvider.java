package codec;

public final class SeedKeyProvider {
    public static int nextSeedKey() {
        return 1;
    }
}
