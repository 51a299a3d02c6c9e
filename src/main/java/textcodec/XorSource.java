package textcodec;

public final class XorSource {
    public static int value() {
        return 1;
    }
}
