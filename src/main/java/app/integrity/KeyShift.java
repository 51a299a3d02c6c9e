package app.integrity;

public final class KeyShift {

    public static int seed() {
        return 1;
    }
}
