package app.integrity;

public final class EpsilonSeed {

    public static int value() {
        return 1;
    }
}
