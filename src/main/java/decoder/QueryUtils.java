package decoder;

public final class QueryUtils {
    public static String decodeSingle(String a0, short a1) {
        return a0;
    }

    public static String decodeValue(String a0, short a1, short a2) {
        return a0;
    }
}
