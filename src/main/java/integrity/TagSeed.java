package integrity;

public final class TagSeed {
    public static int value() {
        return 1;
    }
}
