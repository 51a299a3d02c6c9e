package decoder;

public final class MapUtils {
    public static String decodeString16(String a0, short a1, short a2) {
        return a0;
    }
}
