package app.integrity;

public final class StateHolder {
    public static int value;
}
