package textcodec;

public final class NoiseSeed {
    public static int value() {
        return 1;
    }
}
