package codec;

public final class KeyBank {
    public static int seed() {
        return 1;
    }
}
