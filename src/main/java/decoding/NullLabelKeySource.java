package decoding;

public final class NullLabelKeySource {
    public static int key() {
        return 1;
    }
}
