package decoding;

public final class OffsetProvider {
    public static int value() {
        return 1;
    }
}
