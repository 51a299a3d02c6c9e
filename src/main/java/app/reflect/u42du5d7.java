package app.reflect;

public final class u42du5d7 {

    public static int י() {
        return 1;
    }
}
