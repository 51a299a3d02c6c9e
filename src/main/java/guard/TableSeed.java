package guard;

public final class TableSeed {
    public static int value() {
        return 1;
    }
}
