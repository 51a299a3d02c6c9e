package app.reflect;

public final class SaltProvider {

    public static int salt() {
        return 1;
    }
}
