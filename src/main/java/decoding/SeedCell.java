package decoding;

public final class SeedCell {
    public static int get() {
        return 1;
    }
}
