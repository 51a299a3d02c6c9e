package obfuscation;

public final class TextUnscrambler {
    public static String decode(String a0, short a1) {
        return a0;
    }
}
