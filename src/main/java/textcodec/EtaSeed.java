package textcodec;

public final class EtaSeed {
    public static int value() {
        return 1;
    }
}
