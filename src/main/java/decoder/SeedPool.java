package decoder;

public final class SeedPool {
    public static int value() {
        return 1;
    }
}
