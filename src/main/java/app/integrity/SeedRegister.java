package app.integrity;

public final class SeedRegister {

    public static int seed() {
        return 1;
    }
}
