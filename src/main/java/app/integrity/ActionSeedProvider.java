package app.integrity;

public final class ActionSeedProvider {

    public static int seed() {
        return 1;
    }
}
