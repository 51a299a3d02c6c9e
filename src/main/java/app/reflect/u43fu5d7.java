package app.reflect;

public final class u43fu5d7 {

    public static int ___22() {
        return 1;
    }
}
