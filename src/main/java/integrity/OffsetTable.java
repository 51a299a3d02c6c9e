package integrity;

public final class OffsetTable {
    public static int key() {
        return 1;
    }
}
