package decoding;

public final class KeyBase {
    public static int get() {
        return 1;
    }
}
