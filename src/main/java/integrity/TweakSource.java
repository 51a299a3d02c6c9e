package integrity;

public final class TweakSource {
    public static int value() {
        return 1;
    }
}
