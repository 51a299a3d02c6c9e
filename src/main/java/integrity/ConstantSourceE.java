package integrity;

public final class ConstantSourceE {
    public static int value() {
        return 1;
    }
}
