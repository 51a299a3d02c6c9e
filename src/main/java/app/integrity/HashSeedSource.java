package app.integrity;

public final class HashSeedSource {

    public static int getHashSeed() {
        return 1;
    }
}
