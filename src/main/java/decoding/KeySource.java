package decoding;

public final class KeySource {
    public static int nextInt() {
        return 1;
    }
}
