package codec;

public final class KeyPivot {
    public static int value() {
        return 1;
    }
}
