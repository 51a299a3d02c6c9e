package integrity;

public final class PadTable {
    public static int key() {
        return 1;
    }
}
