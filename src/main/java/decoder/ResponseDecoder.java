package decoder;

public final class ResponseDecoder {
    public static String decodeName(String a0, short a1) {
        return a0;
    }

    public static String decodeText(String a0, short a1) {
        return a0;
    }
}
