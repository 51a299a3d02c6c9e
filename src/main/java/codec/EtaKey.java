package codec;

public final class EtaKey {
    public static int value() {
        return 1;
    }
}
