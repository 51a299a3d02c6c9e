package app.reflect;

public final class u1d4 {

    public static int 亰() {
        return 1;
    }
}
