package decoding;

public final class PrefixKeySource {
    public static int key() {
        return 1;
    }
}
