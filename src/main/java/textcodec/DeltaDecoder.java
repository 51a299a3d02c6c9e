package textcodec;

public final class DeltaDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }
}
