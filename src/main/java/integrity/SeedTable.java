package integrity;

public final class SeedTable {
    public static int key() {
        return 1;
    }
}
