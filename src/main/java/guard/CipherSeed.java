package guard;

public final class CipherSeed {
    public static int value() {
        return 1;
    }
}
