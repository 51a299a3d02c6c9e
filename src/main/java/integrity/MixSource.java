package integrity;

public final class MixSource {
    public static int key() {
        return 1;
    }

    public static int next() {
        return 1;
    }
}
