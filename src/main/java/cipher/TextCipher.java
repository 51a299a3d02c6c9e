package cipher;

public final class TextCipher {
    public static String decode(String a0, short a1) {
        return a0;
    }

    public static String reveal(String a0, short a1) {
        return a0;
    }
}
