package integrity;

public final class ConstantSourceG {
    public static int value() {
        return 1;
    }
}
