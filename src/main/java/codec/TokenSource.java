package codec;

public final class TokenSource {
    public static int value() {
        return 1;
    }
}
