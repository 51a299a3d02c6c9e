package integrity;

public final class SaltProvider {
    public static int seed() {
        return 1;
    }
}
