package codec;

public final class HashSeedSource {
    public static int getHashSeed() {
        return 1;
    }
}
