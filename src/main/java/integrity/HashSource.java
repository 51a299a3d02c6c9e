package integrity;

public final class HashSource {
    public static int nextHash() {
        return 1;
    }
}
