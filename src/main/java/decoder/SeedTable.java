package decoder;

public final class SeedTable {
    public static int seedValue() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
