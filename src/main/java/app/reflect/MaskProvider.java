package app.reflect;

public final class MaskProvider {

    public static int mask() {
        return 1;
    }
}
