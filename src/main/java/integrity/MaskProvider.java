package integrity;

public final class MaskProvider {
    public static int key() {
        return 1;
    }
}
