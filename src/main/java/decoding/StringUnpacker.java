package decoding;

public final class StringUnpacker {
    public static String unpack(String text, short key1, short key2) {
        return text;
    }
}
