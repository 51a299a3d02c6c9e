package app.integrity;

public final class PivotSource {

    public static int seed() {
        return 1;
    }
}
