package integrity;

public final class SaltTable {
    public static int key() {
        return 1;
    }
}
