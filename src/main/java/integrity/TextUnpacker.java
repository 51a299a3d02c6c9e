package integrity;

public final class TextUnpacker {
    public static String unpack(String text, short key1, short key2) {
        return text;
    }
}
