package obfuscation;

public final class StringUnmasker {
    public static String unmask(String a0, short a1, short a2) {
        return a0;
    }
}
