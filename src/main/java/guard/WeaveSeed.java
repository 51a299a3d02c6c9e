package guard;

public final class WeaveSeed {
    public static int value() {
        return 1;
    }
}
