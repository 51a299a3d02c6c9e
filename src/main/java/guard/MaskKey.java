package guard;

public final class MaskKey {
    public static int value() {
        return 1;
    }
}
