package integrity;

public final class MemberDecoder {
    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
