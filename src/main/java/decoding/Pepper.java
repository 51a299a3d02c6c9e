package decoding;

public final class Pepper {
    public static int value() {
        return 1;
    }
}
