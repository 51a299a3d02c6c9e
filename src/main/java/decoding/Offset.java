package decoding;

public final class Offset {
    public static int value() {
        return 1;
    }
}
