package integrity;

public final class CharSequenceReader {
    public static int readInt() {
        return 1;
    }
}
