package app.reflect;

public final class NonceTable {

    public static int nonce() {
        return 1;
    }
}
