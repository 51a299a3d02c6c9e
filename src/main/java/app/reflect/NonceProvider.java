package app.reflect;

public final class NonceProvider {

    public static int nonce() {
        return 1;
    }
}
