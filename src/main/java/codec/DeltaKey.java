package codec;

public final class DeltaKey {
    public static int value() {
        return 1;
    }
}
