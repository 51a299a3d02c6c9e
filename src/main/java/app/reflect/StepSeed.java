package app.reflect;

public final class StepSeed {

    public static int value() {
        return 1;
    }
}
