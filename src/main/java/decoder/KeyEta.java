package decoder;

public final class KeyEta {
    public static int value() {
        return 1;
    }
}
