package decode;

public final class TwistSeed {
    public static int get() {
        return 1;
    }
}
