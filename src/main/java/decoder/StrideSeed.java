package decoder;

public final class StrideSeed {
    public static int value() {
        return 1;
    }
}
