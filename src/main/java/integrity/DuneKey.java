package integrity;

public final class DuneKey {
    public static int value() {
        return 1;
    }
}
