package codec;

public final class Pepper {
    public static int seed() {
        return 1;
    }
}
