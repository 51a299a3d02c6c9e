package app.reflect;

public final class SaltTable {

    public static int salt() {
        return 1;
    }
}
