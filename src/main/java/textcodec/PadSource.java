package textcodec;

public final class PadSource {
    public static int key() {
        return 1;
    }
}
