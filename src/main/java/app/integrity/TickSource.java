package app.integrity;

public final class TickSource {

    public static int value() {
        return 1;
    }
}
