package guard;

public final class SeedBox {
    public static int value() {
        return 1;
    }
}
