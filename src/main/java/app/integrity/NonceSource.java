package app.integrity;

public final class NonceSource {

    public static int key() {
        return 1;
    }

    public static int nonce() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
