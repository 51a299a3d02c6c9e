package decoding;

public final class SeedHolder {
    public static int get() {
        return 1;
    }
}
