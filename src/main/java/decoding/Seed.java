package decoding;

public final class Seed {
    public static int value() {
        return 1;
    }
}
