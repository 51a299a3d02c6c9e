package app.integrity;

public final class StepKey {

    public static int key() {
        return 1;
    }
}
