package obfuscation;

public final class MaskedText {
    public static String decode(String a0, short a1) {
        return a0;
    }
}
