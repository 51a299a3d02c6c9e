package decoder;

public final class SeedField {
    public static int value() {
        return 1;
    }
}
