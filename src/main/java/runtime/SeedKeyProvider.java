package runtime;

public final class SeedKeyProvider {
    public static int nextInt() {
        return 1;
    }
}
