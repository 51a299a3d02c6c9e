package integrity;

public final class TweakSeed {
    public static int value() {
        return 1;
    }
}
