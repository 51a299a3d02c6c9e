package textcodec;

public final class MixKey {
    public static int get() {
        return 1;
    }
}
