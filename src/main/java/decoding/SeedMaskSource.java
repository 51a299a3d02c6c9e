package decoding;

public final class SeedMaskSource {
    public static int value() {
        return 1;
    }
}
