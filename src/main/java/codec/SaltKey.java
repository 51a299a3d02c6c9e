package codec;

public final class SaltKey {
    public static int get() {
        return 1;
    }
}
