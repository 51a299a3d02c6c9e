package decoding;

public final class Salt {
    public static int value() {
        return 1;
    }
}
