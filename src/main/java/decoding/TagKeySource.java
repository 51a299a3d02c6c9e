package decoding;

public final class TagKeySource {
    public static int key() {
        return 1;
    }
}
