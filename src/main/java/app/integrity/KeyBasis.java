package app.integrity;

public final class KeyBasis {

    public static int seed() {
        return 1;
    }
}
