package codec;

public final class Salt {
    public static int seed() {
        return 1;
    }
}
