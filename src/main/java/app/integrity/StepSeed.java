package app.integrity;

public final class StepSeed {

    public static int get() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
