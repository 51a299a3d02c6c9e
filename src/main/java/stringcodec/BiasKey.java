package stringcodec;

public final class BiasKey {
    public static int value() {
        return 1;
    }
}
