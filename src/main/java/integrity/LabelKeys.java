package integrity;

public final class LabelKeys {
    public static int labelKey() {
        return 1;
    }
}
