package app.reflect;

public final class EnvironmentCheck {

    public static int check() {
        return 1;
    }
}
