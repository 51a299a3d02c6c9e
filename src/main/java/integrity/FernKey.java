package integrity;

public final class FernKey {
    public static int value() {
        return 1;
    }
}
