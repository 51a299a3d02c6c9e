package codec;

public final class SaltProvider {
    public static int value() {
        return 1;
    }
}
