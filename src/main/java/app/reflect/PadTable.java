package app.reflect;

public final class PadTable {

    public static int pad() {
        return 1;
    }
}
