package integrity;

public final class BiasSource {
    public static int get() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
