package decoding;

public final class TweakSource {
    public static int next() {
        return 1;
    }
}
