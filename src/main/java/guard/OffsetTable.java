package guard;

public final class OffsetTable {
    public static int offset() {
        return 1;
    }
}
