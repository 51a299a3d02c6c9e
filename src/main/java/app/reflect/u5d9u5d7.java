package app.reflect;

public final class u5d9u5d7 {

    public static int ___23() {
        return 1;
    }
}
