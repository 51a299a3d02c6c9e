package cipher;

public final class LabelCipher {
    public static String decode(String a0, short a1, short a2) {
        return a0;
    }

    public static String reveal(String a0, short a1, short a2) {
        return a0;
    }
}
