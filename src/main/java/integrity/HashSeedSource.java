package integrity;

public final class HashSeedSource {
    public static int nextInt() {
        return 1;
    }
}
