package textcodec;

public final class ShiftSource {
    public static int key() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
