package integrity;

public final class TweakTable {
    public static int key() {
        return 1;
    }
}
