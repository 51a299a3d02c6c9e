package integrity;

public final class ConstantSourceD {
    public static int value() {
        return 1;
    }
}
