package app.reflect;

public final class u429u5d7 {

    public static int ν() {
        return 1;
    }
}
