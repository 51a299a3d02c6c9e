package integrity;

public final class StateSeed {
    public static int seed() {
        return 1;
    }
}
