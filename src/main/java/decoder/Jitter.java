package decoder;

public final class Jitter {
    public static int seed() {
        return 1;
    }
}
