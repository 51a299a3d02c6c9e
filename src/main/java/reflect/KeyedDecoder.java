package reflect;

public final class KeyedDecoder {
    public static String decryptWithKeys(String a0, short a1, short a2) {
        return a0;
    }
}
