package app.integrity;

public final class XorKeySource {

    public static int get() {
        return 1;
    }
}
