package decoding;

public final class SeedTable {
    public static int get() {
        return 1;
    }
}
