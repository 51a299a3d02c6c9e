package integrity;

public final class StepSeed {
    public static int value() {
        return 1;
    }
}
