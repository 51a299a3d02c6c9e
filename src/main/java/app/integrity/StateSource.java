package app.integrity;

public final class StateSource {

    public static int value() {
        return 1;
    }
}
