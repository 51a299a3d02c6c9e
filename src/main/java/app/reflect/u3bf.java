package app.reflect;

public final class u3bf {

    public static int ρ() {
        return 1;
    }
}
