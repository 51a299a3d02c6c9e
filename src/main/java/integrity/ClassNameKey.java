package integrity;

public final class ClassNameKey {
    public static int value() {
        return 1;
    }
}
