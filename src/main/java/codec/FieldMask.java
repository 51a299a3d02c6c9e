package codec;

public final class FieldMask {
    public static int get() {
        return 1;
    }
}
