package app.reflect;

public final class ue16 {

    public static int 亱() {
        return 1;
    }
}
