package decoding;

public final class SeedPool {
    public static int get() {
        return 1;
    }
}
