package decode;

public final class StepSeed {
    public static int get() {
        return 1;
    }
}
