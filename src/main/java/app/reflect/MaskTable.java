package app.reflect;

public final class MaskTable {

    public static int mask() {
        return 1;
    }
}
