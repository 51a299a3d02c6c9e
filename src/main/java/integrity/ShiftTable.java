package integrity;

public final class ShiftTable {
    public static int key() {
        return 1;
    }
}
