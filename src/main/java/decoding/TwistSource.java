package decoding;

public final class TwistSource {
    public static int seed() {
        return 1;
    }
}
