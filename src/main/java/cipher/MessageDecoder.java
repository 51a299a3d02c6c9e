package cipher;

public final class MessageDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }
}
