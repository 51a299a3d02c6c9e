package app.reflect;

public final class ShiftTable {

    public static int shift() {
        return 1;
    }
}
