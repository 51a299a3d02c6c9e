package obfuscation;

public final class TextTransformer {
    public static String transform(String a0, short a1, short a2) {
        return a0;
    }
}
