package codec;

public final class XorSeed {
    public static int get() {
        return 1;
    }
}
