package integrity;

public final class KeySource2 {
    public static int nextKey() {
        return 1;
    }
}
