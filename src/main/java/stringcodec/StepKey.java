package stringcodec;

public final class StepKey {
    public static int value() {
        return 1;
    }
}
