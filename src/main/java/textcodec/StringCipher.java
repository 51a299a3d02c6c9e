package textcodec;

public final class StringCipher {
    public static String decrypt(String a0, short a1) {
        return a0;
    }
}
