package integrity;

public final class BirchKey {
    public static int value() {
        return 1;
    }
}
