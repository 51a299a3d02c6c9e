package decoding;

public final class SeedBank {
    public static int get() {
        return 1;
    }
}
