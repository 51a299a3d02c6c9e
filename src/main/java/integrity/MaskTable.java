package integrity;

public final class MaskTable {
    public static int key() {
        return 1;
    }
}
