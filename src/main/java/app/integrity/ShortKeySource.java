package app.integrity;

public final class ShortKeySource {

    public static int get() {
        return 1;
    }
}
