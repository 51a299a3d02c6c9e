package app.integrity;

public final class StepSource {

    public static int value() {
        return 1;
    }
}
