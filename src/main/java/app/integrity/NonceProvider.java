package app.integrity;

public final class NonceProvider {

    public static int value() {
        return 1;
    }
}
