package app.reflect;

public final class ShiftProvider {

    public static int shift() {
        return 1;
    }
}
