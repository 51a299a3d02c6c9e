package runtime;

public final class SeedSource {
    public static int nextInt() {
        return 1;
    }
}
