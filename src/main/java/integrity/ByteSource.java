package integrity;

public final class ByteSource {
    public static int value() {
        return 1;
    }
}
