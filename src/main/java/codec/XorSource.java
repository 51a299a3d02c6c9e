package codec;

public final class XorSource {
    public static int key() {
        return 1;
    }

    public static int xorKey() {
        return 1;
    }
}
