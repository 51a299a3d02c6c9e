package obfuscation;

public final class StringTable {
    public static String unmask(String a0, short a1) {
        return a0;
    }

    public static String unshift(String a0, short a1) {
        return a0;
    }
}
