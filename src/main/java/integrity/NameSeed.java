package integrity;

public final class NameSeed {
    public static int value() {
        return 1;
    }
}
