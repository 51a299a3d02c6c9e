package decoding;

public final class IotaDecoder {
    public static String decodeDual(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
        return text;
    }
}
