package textcodec;

public final class MaskSource {
    public static int key() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
