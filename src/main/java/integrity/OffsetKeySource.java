package integrity;

public final class OffsetKeySource {
    public static int key() {
        return 1;
    }
}
