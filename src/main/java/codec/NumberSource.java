package codec;

public final class NumberSource {
    public static int value() {
        return 1;
    }
}
