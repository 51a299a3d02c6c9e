package app.integrity;

public final class JitterSource {

    public static int value() {
        return 1;
    }
}
