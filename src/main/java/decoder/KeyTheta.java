package decoder;

public final class KeyTheta {
    public static int value() {
        return 1;
    }
}
