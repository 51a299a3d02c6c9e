package decoding;

public final class Pivot {
    public static int value() {
        return 1;
    }
}
