package app.integrity;

public final class MixSource {

    public static int value() {
        return 1;
    }
}
