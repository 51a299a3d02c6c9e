package integrity;

public final class ParameterTypeKey {
    public static int value() {
        return 1;
    }
}
