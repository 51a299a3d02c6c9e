package app.integrity;

public final class KeyKeySource {

    public static int seed() {
        return 1;
    }
}
