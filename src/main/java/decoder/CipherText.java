package decoder;

public final class CipherText {
    public static String decipher(String a0, short a1, short a2) {
        return a0;
    }
}
