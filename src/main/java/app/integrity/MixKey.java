package app.integrity;

public final class MixKey {

    public static int value() {
        return 1;
    }
}
