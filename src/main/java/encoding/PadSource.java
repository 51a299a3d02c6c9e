package encoding;

public final class PadSource {
    public static int value() {
        return 1;
    }
}
