package decoder;

public final class KeyZeta {
    public static int value() {
        return 1;
    }
}
