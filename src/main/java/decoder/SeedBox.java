package decoder;

public final class SeedBox {
    public static int value() {
        return 1;
    }
}
