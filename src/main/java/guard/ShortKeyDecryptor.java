package guard;

public final class ShortKeyDecryptor {
    public static String decryptStringAlt(String a0, short a1, short a2) {
        return a0;
    }

    public static String decryptStringShort(String a0, short a1) {
        return a0;
    }
}
