package codec;

public final class MixSource {
    public static int seed() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
