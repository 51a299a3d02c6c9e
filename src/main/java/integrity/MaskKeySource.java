package integrity;

public final class MaskKeySource {
    public static int key() {
        return 1;
    }
}
