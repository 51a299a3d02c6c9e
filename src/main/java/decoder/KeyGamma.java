package decoder;

public final class KeyGamma {
    public static int value() {
        return 1;
    }
}
