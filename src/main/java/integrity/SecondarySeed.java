package integrity;

public final class SecondarySeed {
    public static int value() {
        return 1;
    }
}
