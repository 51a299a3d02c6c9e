package app.integrity;

public final class KeyPivot {

    public static int seed() {
        return 1;
    }
}
