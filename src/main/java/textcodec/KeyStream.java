package textcodec;

public final class KeyStream {
    public static int next() {
        return 1;
    }
}
