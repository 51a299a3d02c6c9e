package decoder;

public final class KeyEpsilon {
    public static int value() {
        return 1;
    }
}
