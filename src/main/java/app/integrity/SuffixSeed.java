package app.integrity;

public final class SuffixSeed {

    public static int value() {
        return 1;
    }
}
