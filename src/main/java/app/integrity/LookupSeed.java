package app.integrity;

public final class LookupSeed {

    public static int value() {
        return 1;
    }
}
